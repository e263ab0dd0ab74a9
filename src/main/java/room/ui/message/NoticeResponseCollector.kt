/*
 * Applies notice responses to the view model. A 200 code merges the page into the shared notice
 * list and publishes it, and any other code posts the message as a tip.
 */
package room.ui.message

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import kotlinx.coroutines.flow.FlowCollector

class NoticeResponseCollector(private val page: Int, private val model: RoomMessageViewModel) : FlowCollector<BaseResponse<NoticeMessageData>> {
    override suspend fun emit(value: BaseResponse<NoticeMessageData>) {
        value.run {
            if (code == 200) {
                // Page 1 is a refresh, so earlier pages are dropped before appending.
                if (page == 1) {
                    model.noticeList.clear()
                }
                val list = data?.noticeList
                // Null data counts as not finished and adds nothing.
                val finished = data?.isEnd() ?: false
                (list?.map { item ->
                    item.buildAttach()
                    NoticeBean(null, item)
                } ?: emptyList()).run {
                    model.noticeList.addAll(this)
                }
                // Publishes the view model's whole accumulated list, not just this page. After
                // pages 1 and 2 with 3 notices each, it holds 6.
                val notice = Pair(finished, model.noticeList)
                model.noticeLiveData.postValue(notice)
            } else {
                model.tipLiveData.postValue(msg)
            }
        }
    }
}
