/*
 * Adds a DecorationViewModel extension that requests one raffle page for a business id. It posts
 * the response, or any upstream error, to the callback.
 */
package app.decoration

import app.viewmodel.launchVM
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

fun DecorationViewModel.raffleCoroutine(page: Int, pageSize: Int, businessId: Int, callback: LiveRequestCallback<RaffleBean>) {
    val method = RaffleCoroutine(page, pageSize, businessId, repository)
    launchVM {
        repository.request(method)
            .catch {
                callback.postValue(it)
            }.collect { baseResponse ->
                callback.postValue(baseResponse)
            }
    }
}
