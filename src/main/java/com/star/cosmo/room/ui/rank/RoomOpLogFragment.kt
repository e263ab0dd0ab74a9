/*
 * Pages the room's operation log into the shared rank list. load resets to page 1 and load-more
 * moves to the next page. Each answer replaces the kept rows on page 1 and is added to them on
 * later pages, and the whole list is then shown again.
 */
package com.star.cosmo.room.ui.rank

import app.ktx.launch
import app.rank.OpLogFetch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The room's operation log ("roomId"), newest first, a page at a time. */
class RoomOpLogFragment : RankPageFragment() {
    /**
     * The page last requested; the observer reads it to decide whether to clear the kept rows.
     */
    private var page = 1
    private val shown = ArrayList<RankRow>()

    override fun setupLoadMore() {
        rows.loadMoreModule.setOnLoadMoreListener {
            page++
            fetch()
        }
    }

    override fun observeViewModel() {
        val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        getViewModel().opLog.observe(viewLifecycleOwner) { log ->
            if (page == 1) shown.clear()
            // time is in seconds, so it is multiplied by 1000 for Date.
            shown += log.list.map { RankRow("${it.nickname} ${it.content} ${it.to_nickname.orEmpty()}", format.format(Date(it.time * 1000))) }
            // A copy is shown, so the adapter never holds the list that keeps growing.
            show(ArrayList(shown))
            // For example, 40 shown rows with a total of 40 end paging.
            if (shown.size >= log.total) rows.loadMoreModule.loadMoreEnd() else rows.loadMoreModule.loadMoreComplete()
        }
    }

    override fun load() {
        page = 1
        fetch()
    }

    private fun fetch() {
        val vm = getViewModel()
        // Asks for PAGE_SIZE entries of the current page.
        vm.launch { vm.OpLogFetch(roomId, PAGE_SIZE, page) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
