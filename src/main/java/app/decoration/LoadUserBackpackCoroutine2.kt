/*
 * Adds a DecorationViewModel extension that loads one page of a user's backpack goods in the view
 * model's scope. It posts either the response or a thrown error to the callback.
 */
package app.decoration

import app.viewmodel.launchVM
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

fun DecorationViewModel.loadUserBackpackCoroutine(userId: Int, type: Int, pageNo: Int, callback: LiveRequestCallback<List<GoodsItem>>) {
    val method = LoadUserBackpackCoroutine(userId, type, pageNo, repository)
    launchVM {
        repository.request(method)
            .catch {
                callback.postValue(it)
            }.collect { baseResponse ->
                callback.postValue(baseResponse)
            }
    }
}
