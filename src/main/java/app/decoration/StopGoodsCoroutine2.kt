/*
 * Adds a DecorationViewModel extension that sends a stop request for one goods id. It posts the
 * empty response, or any upstream error, to the callback.
 */
package app.decoration

import app.viewmodel.launchVM
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

fun DecorationViewModel.stopGoodsCoroutine(goodsId: Int, callback: LiveRequestCallback<Empty>) {
    val method = StopGoodsCoroutine(goodsId, repository)
    launchVM {
        repository.request(method)
            .catch {
                callback.postValue(it)
            }.collect { baseResponse ->
                callback.postValue(baseResponse)
            }
    }
}
