/*
 * Suspending wrapper that asks the singing dialog to refresh its balance.
 */
package app.room.dialog

suspend fun balanceDialogCoroutine(dialog: GameSingingDialog) {
    dialog.balanceRefresh()

}
