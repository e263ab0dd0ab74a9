/*
 * Calls getGameActivity(1) through the dialog's API, then on the main thread hides the loading
 * dialog and shows the reply's message unless the code is 200 and data is present.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

class GameActivityLoader2(
    private val dialog: GameSingingDialog,
    private val loadingRef: LoadingWeakReference
) {
    suspend operator fun invoke() {
        val response = dialog.api?.getGameActivity(1)
        // The loading dialog and toast are touched only on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            loadingRef.dismiss()
            val data = response?.data
            if (response?.code == 200 && data != null) {
                // Nothing is done with the activity data on success
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
