/*
 * Sends the dialog's input as a loudspeaker message for the room. The delegate view is shown while
 * the request runs. Afterwards it toasts the result and dismisses the dialog.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import toast.ToastUtil
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 发送扩音消息
 */
internal suspend fun LoudSpeakerDialog.sendMsg(typePicked: Ref.IntRef) {
    delegate.value.toggleVisibility(true)
    // With no repository the response is null and takes the failure branch.
    val response = repository?.let { repository ->
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("type", typePicked.element)
        params.put("content", inputStr)
        executeRequest {
            repository.api?.sendLoudSpeaker(RoomCommonRepository.toRequestBody(params))
        }
    }
    if (response == null || response.code != 200) {
        ToastUtil.show(response?.msg)
    } else {
        ToastUtil.show("发送成功")
    }
    delegate.value.toggleVisibility(false)
    dismiss()
}
