/*
 * Runs one page's notice request through the repository's request flow and hands each response to
 * a NoticeResponseCollector.
 */
package room.ui.message

import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.catch

/**
 * 房间消息通知
 */
suspend fun RoomMessageViewModel.fetchNoticeMessageList(page: Int) {

    repository.request {
        fetchNoticeList(repository, page)
    }.catch {
        tipLiveData.postValue("网络异常")
        it.printStackTrace()
    }.collect(NoticeResponseCollector(page, this@fetchNoticeMessageList))

}
