/*
 * Sends a fixed password for the current room, toasts the result, then dismisses.
 */
package app.room.dialog

import toast.ToastUtil

/**
 * 清除密码协程
 */
internal suspend fun RoomConfigDialog.clearPassword() {
    // A null roomInfo skips the request and counts as failure.
    val response = roomInfo?.let {
        loadingDialog?.setRoomPassword(
            it.room_id,
            password = "99999999"
        )
    }
    if (response != null && response.code == 200) {
        ToastUtil.show("密码清空成功")
    } else {
        ToastUtil.show(response?.msg)
    }
    dismiss()
}
