/*
 * Loads user info and posts the response's data to viewModel.userInfo. Request errors are logged
 * as warnings under the MineViewModel tag, and nothing is posted in that case.
 */
package app.mine

import android.util.Log
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun GetUserInfoCoroutine(viewModel: MineViewModel){
    viewModel.repository.request<BaseResponse<*>> { GetUserInfoCall(this, viewModel.repository)() }
        .catch {
            Log.w("MineViewModel", it)
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // A null data posts null; data of another type throws, and catch above does not
                // cover it because it only handles upstream errors.
                val userInfo = value.data as UserInfoBean?
                viewModel.userInfo.postValue(userInfo)
            }
        })
}
