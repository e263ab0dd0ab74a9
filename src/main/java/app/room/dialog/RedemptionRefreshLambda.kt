/*
 * A String callback that ignores its argument. It refreshes the dialog's balance in a coroutine
 * started on the IO dispatcher.
 */
package app.room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RedemptionRefreshLambda(
    private val dialog: GameSingingDialog
) : (String?) -> Unit {


    override fun invoke(it: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            balanceDialogCoroutine(dialog)
        }
    }
}
