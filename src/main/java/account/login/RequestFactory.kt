package account.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject
import toast.ToastUtil

/**
 * What the requests of this package call: the sign-in service and the JSON body (AccountApiHolder).
 */
interface RequestFactory {
    fun service(): LoginApi

    fun body(json: JSONObject): RequestBody
}

/**
 * Runs one request in the view model's scope: an answer with code 200 goes to onSuccess; another
 * code shows the server's message, a failed call its error.
 */
fun ViewModel.launchRequest(request: suspend (FlowCollector<BaseResponse<*>>) -> Unit, onSuccess: (BaseResponse<*>) -> Unit) {
    viewModelScope.launch {
        flow { request(this) }
            .catch { ToastUtil.show(it.message ?: it.toString()) }
            .collect { if (it.code == 200) onSuccess(it) else ToastUtil.show(it.msg) }
    }
}
