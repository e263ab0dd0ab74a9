package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.utils.ToastUtil
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * 发送扩音消息
 */
internal suspend fun LoudSpeakerDialog.sendMsg(typePicked: Ref.IntRef) {
    viewModelLazy.value.toggleVisibility(true)
    val response = contentAdapter?.let { repository ->
        val params = JSONObject()
        params.put("room_id", roomId)
        params.put("type", typePicked.element)
        params.put("content", inputText)
        executeRequest {
            repository.api?.sendLoudSpeaker(RoomCommonRepository.toRequestBody(params))
        }
    }
    // A null response, for example when contentAdapter is null, is reported like a failed call.
    if (response == null || response.code != 200) {
        ToastUtil.e(response?.msg)
    } else {
        ToastUtil.e("发送成功")
    }
    // Reached on both success and failure, so visibility is always restored before dismissing.
    viewModelLazy.value.toggleVisibility(false)
    dismiss()
}
