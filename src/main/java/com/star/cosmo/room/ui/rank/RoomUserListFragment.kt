/*
 * Tabs choose a user group, and load fetches its first page. A click on a row's child view lifts
 * that user's kick-out, and a true kickOut result reloads the current group.
 */
package com.star.cosmo.room.ui.rank

import app.binding2.RankBanPageBinding
import app.ktx.launch
import app.rank.KickOutRemoval
import app.rank.UserListFetch
import cn.symx.yuelv.R

/** The room's users ("roomId") by group: online, managers, kicked out (who can be let back in). */
class RoomUserListFragment : RankPageFragment() {
    private var group = 1

    override fun setupView(binding: RankBanPageBinding) {
        tabs(resources.getStringArray(R.array.room_user_group)) {
            // Tab indexes start at 0 and groups start at 1, so the third tab (index 2) is group 3,
            // KICKED.
            group = it + 1
            load()
        }
        rows.setOnItemChildClickListener { _, _, position ->
            val vm = getViewModel()
            vm.launch { vm.KickOutRemoval(roomId, rows.getItem(position).userId) }
        }
    }

    override fun observeViewModel() {
        val vm = getViewModel()
        vm.userList.observe(viewLifecycleOwner) { page ->
            show(page.list.map { RankRow(it.nickname.orEmpty(), "ID ${it.user_id}", if (group == KICKED) "解除" else null, it.user_id) })
        }
        // Only a true value reloads the list; false or null leaves it as it is.
        vm.kickOut.observe(viewLifecycleOwner) { if (it == true) load() }
    }

    override fun load() {
        val vm = getViewModel()
        // The request is always for page 1, so at most PAGE_SIZE users of a group are listed.
        vm.launch { vm.UserListFetch(roomId, PAGE_SIZE, group, 1) }
    }

    companion object {
        const val KICKED = 3
        const val PAGE_SIZE = 50
    }
}
