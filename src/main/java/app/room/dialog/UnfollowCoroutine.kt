/*
 * Sends the unfollow parameters as a JSON body; returns null when the repository has no service.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** 取消关注: the room's unfollow request ({attention_id}). */
class UnfollowCoroutine(private val repository: RoomCommonRepository, private val params: JSONObject) {
    suspend fun run(): BaseResponse<Any>? = repository.api?.unfollow(repository.toRequestBody(params))
}
