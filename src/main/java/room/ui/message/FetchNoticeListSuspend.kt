/*
 * Requests one page of official notices and emits the single response into the collecting flow.
 */
package room.ui.message

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.room.ui.message.RoomMessageRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 房间消息通知
 */
suspend fun FlowCollector<BaseResponse<NoticeMessageData>>.fetchNoticeList(repository: RoomMessageRepository, page: Int) {
    val json = JSONObject().apply {
        put("page", page)
        // Each request asks for at most 3 notices, and the page argument is passed through
        // unchanged.
        put("pagesize", 3)
    }

    val resp1 = repository.mApi.getOfficialNoticeList(repository.body(json))
    emit(resp1)

}
