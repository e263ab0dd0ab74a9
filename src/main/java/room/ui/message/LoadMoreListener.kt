package room.ui.message

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** The notice list's end is reached: the next page is loaded. */
class LoadMoreListener(private val fragment: RoomMessageFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.loadingMore) return
        fragment.loadingMore = true
        fragment.page++
        fragment.loadMessages(fragment.page)
    }
}
