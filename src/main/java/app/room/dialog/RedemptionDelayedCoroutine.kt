/*
 * After 1500 ms on a Handler, asks the dialog to refresh using the given coroutine scope.
 */
package app.room.dialog

import android.os.Handler
import kotlinx.coroutines.CoroutineScope

fun RedemptionDelayedCoroutine(dialog: GameSingingDialog, scope: CoroutineScope) {
    Handler().postDelayed({
        dialog.refreshAfterDelay(scope)
    }, 1500)
}
