/*
 * Loads background choices for the edit-background dialog by sending the room's service type and
 * category id. On code 200 the adapter is filled. Otherwise the message is toasted, including when
 * the repository is null.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

suspend fun roomBgDataCoroutine(dialog: EditBgRoomDialog) {
    // 构造请求参数
    val resp = dialog.repository?.let {
        val roomService = dialog.roomInfo.service_type
        val categoryId = dialog.roomInfo.room_category_id
        val obj = JSONObject().apply {
            put("room_service_type", roomService)
            put("room_category_id", categoryId)
        }
        executeRequest {
            it.getRoomBg(obj = obj)
        }
    }

    when {
        resp?.code == 200 -> {

            dialog.adapter.setList(resp.data)
        }

        else -> {

            ToastUtil.show(resp?.msg)
        }
    }
}
