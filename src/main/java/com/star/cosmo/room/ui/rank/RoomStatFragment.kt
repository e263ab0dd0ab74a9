/*
 * A tab picks a period, and load asks the view model for the room's statistics over that span. The
 * observer turns the result into four label and value rows.
 */
package com.star.cosmo.room.ui.rank

import app.binding2.RankBanPageBinding
import app.ktx.launch
import cn.symx.yuelv.R

/** The room's statistics ("roomId") for the last 1, 7 or 30 days. */
class RoomStatFragment : RankPageFragment() {
    private var days = 1

    override fun setupView(binding: RankBanPageBinding) {
        tabs(resources.getStringArray(R.array.room_stat_period)) {
            // The tab index maps to a number of days; for example, tab 1 gives 7.
            days = intArrayOf(1, 7, 30)[it]
            load()
        }
    }

    override fun observeViewModel() {
        getViewModel().roomStat.observe(viewLifecycleOwner) {
            show(listOf(
                RankRow("礼物流水", it.gift_value.toString()),
                RankRow("礼物数", it.gift_count.toString()),
                RankRow("送礼人数", it.sender_count.toString()),
                RankRow("收礼人数", it.receiver_count.toString()),
            ))
        }
    }

    override fun load() {
        val vm = getViewModel()
        // The time is in seconds since the epoch. With days = 7, the range starts 604800 seconds
        // before now.
        val now = (System.currentTimeMillis() / 1000).toInt()
        vm.launch { vm.roomStat(roomId, now - days * 86400, now) }
    }
}
