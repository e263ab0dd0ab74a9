/*
 * Turns seat score counting on or off through updateRoomConfig, showing a loading dialog around
 * the call, then toasts the outcome.
 */
package app.room.dialog

import toast.ToastUtil

suspend fun switchScoreCoroutine(isOpen: Boolean, dialog: CountMicDialog) {
    val type = if (isOpen) {
        1  //打开
    } else {
        2    //关闭
    }

    dialog.loadingDialog.show()
    val resp = dialog.repository?.updateRoomConfig(
        roomId = dialog.roomInfo.room_id,
        seatScore = type
    )
    dialog.loadingDialog.dismiss()
    val message = when {
        resp?.code == 200 -> {
            if (!isOpen) "关闭麦位计数成功" else "打开麦位计数成功"
        }

        else -> {
            // For a null response or message, toString yields the text "null".
            resp?.msg.toString()
        }
    }
    ToastUtil.show(message)
    // The dialog closes after every result, success or failure.
    dialog.dismiss()
}
