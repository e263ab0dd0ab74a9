/*
 * Sets the room's chat status through the request client, hides the loading dialog, toasts the
 * server message on failure or a success text, then dismisses.
 */
package app.room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.toggleVisibility

suspend fun closeRoomChat(vm: PublicScreenDialog, type: Int) {
    val payload = vm.requestClient?.setRoomChatStatus(
        roomId = vm.roomInfo.room_id,
        type = type,
    )
    toggleVisibility(vm.getLoadingDialog(), false)
    // A missing request client yields a null payload, which is handled as a failure here.
    if (payload == null || payload.code != 200) {
        ToastUtil.show(payload?.msg)
    } else {
        ToastUtil.show(if (vm.roomInfo.public_chat_status == 2) "打开聊天成功" else "关闭聊天成功")
    }
    vm.dismiss()
}
