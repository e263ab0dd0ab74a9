package com.star.cosmo.message.data.bean

import app.data.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.db.XMessage
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Holds the message service for the message view models. The lists and the last type fail (throw
 * to the collector) on an answer other than 200, with the server's message; the moment detail
 * hands on the answer whatever its code.
 */
class MessageRepository : BaseRepository() {
    lateinit var api: MessageApi

    fun fetchInterationList(param: InterationListParam): Flow<List<XMessage>> = request {
        emit(success(api.interactionList(param)))
    }

    fun fetchSystemMessagesList(): Flow<List<XMessage>> = request {
        emit(success(api.systemList(body(JSONObject()))))
    }

    fun fetchLastMessageType(): Flow<Int> = request {
        emit(success(api.lastMessageType(body(JSONObject()))))
    }

    fun fetchMomentDetail(momentsId: Int): Flow<BaseResponse<MomentsDetails>> = request {
        emit(api.momentDetail(body(JSONObject().put("moments_id", momentsId))))
    }

    private fun <T> success(response: BaseResponse<T>): T {
        if (response.code != 200) throw IllegalStateException(response.msg)
        return response.data
    }
}
