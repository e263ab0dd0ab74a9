package app.room.dialog

import kotlinx.coroutines.CoroutineScope

/** Sets the purchase dialog's count back to 1 (on opening, and after a purchase). */
fun initViewJob(dialog: GamePurchaseCoinDialog): suspend CoroutineScope.() -> Unit = { dialog.binding.etNum.setText("1") }
