/*
 * Sends a PK or party mode config update and reports the result, closing the dialog only on code
 * 200.
 */
package app.room.dialog

import toast.ToastUtil

suspend fun updatePkModelCoroutine(
    dialog: RoomConfigDialog,
    roomId: Int,
    config_type: Int,
    loopCount: Int,
    model: Int,
    onComplete: ((Int) -> Unit)? = null
) {
    val resp = dialog.loadingDialog?.updateRoomConfig(
        roomId = roomId,
        configType = config_type,
        loopCount = loopCount,
        model = model
    )
    // onComplete runs before the result is checked, so it fires on failure too.
    onComplete?.invoke(0)
    when {
        resp?.code == 200 -> {
            dialog.dismiss()
            // A config_type of 2 reports PK mode, and any other value reports party mode.
            ToastUtil.show(if (config_type == 2) "切换PK模式成功" else "切换派对模式成功")
        }

        else -> {
            ToastUtil.show(resp?.msg)
        }
    }
}
