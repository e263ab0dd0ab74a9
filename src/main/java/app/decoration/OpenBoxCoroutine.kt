/*
 * Opens a box through the view model's raffle call and turns the result into UI. The inner class
 * bridges the callback-based request into a suspending call through a CompletableDeferred. The
 * outer run awaits that result, shows a RaffleResultDialog on success, or shows the server message
 * as a toast on a non-200 code. openBox starts the whole sequence in the fragment's lifecycle
 * scope.
 */
package app.decoration

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.RaffleBean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import toast.ToastUtil

class OpenBoxCoroutine(
    private val scope: CoroutineScope,
    private val fragment: MyGiftFragment,
    private val boxConfig: ConfigsByCategoryBean.BoxConfig,
    private val number: Int,
    ) {

    class OpenBoxResultCoroutine(
        private val fragment: MyGiftFragment,
        private val boxConfig: ConfigsByCategoryBean.BoxConfig,
        private val number: Int
    ) {
        // Completed by the callback once the raffle request returns
        suspend fun run(): BaseResponse<*>? {
            val deferred = CompletableDeferred<BaseResponse<*>?>()
            fragment.decorationViewModel.value.raffleCoroutine(
                boxConfig.id,
                number,
                3,
                RaffleRequestCallback(deferred, fragment.requireActivity())
            )
            // Suspends until the deferred is completed. If that never happens, this waits until
            // the surrounding scope is cancelled.
            return deferred.await()
        }
    }

    suspend fun run() {
        try {
            (scope.async {
                OpenBoxResultCoroutine(fragment, boxConfig, number).run()
            }.await())?.also {
                LogUtils.d("next")
                // A 200 code with null data shows neither the dialog nor a toast. A null result
                // skips this whole block.
                if (it.code == 200 && it.data != null) {
                    val dialog = RaffleResultDialog(
                        it.data as RaffleBean,
                        KickoutCallback(fragment)
                    )
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        dialog.tag
                    )
                }
                if (it.code != 200) {
                    ToastUtil.show(it.msg)
                }
            }
        } catch (e: Exception) {
            // Any exception from the request or from showing the dialog is only printed, so the
            // launched coroutine does not fail.
            e.printStackTrace()
        }

    }
}

/** Opens [number] of the box in the fragment's lifecycle scope (BoxDescDialog's open button). */
fun openBox(fragment: MyGiftFragment, boxConfig: ConfigsByCategoryBean.BoxConfig, number: Int) {
    fragment.lifecycleScope.launch { OpenBoxCoroutine(this, fragment, boxConfig, number).run() }
}
