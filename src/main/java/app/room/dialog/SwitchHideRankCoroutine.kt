package app.room.dialog

/**
 * Has no logic of its own and only calls fetchActConfig on the dialog.
 */
private suspend fun GameSingingDialog.switchHideRankCoroutine() {
    fetchActConfig()
}
