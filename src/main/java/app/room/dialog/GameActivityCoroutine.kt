/*
 * Fetches game activity data for the dialog's start amount, then passes the response to the UI
 * step on the main thread.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun gameActivityCoroutine(
    dialog: GameBoxPurchaseCoinDialog,
    loadingDialog: LoadingWeakReference
) {
    // A null repository gives a null response, which falls to the UI step's else branch.
    val resp = dialog.repository?.getGameActivity(dialog.startAmount)

    // 切回主线程更新 UI
    withContext(Dispatchers.Main) {
        gameActivityUiCoroutine(loadingDialog, resp, dialog)
    }
}
