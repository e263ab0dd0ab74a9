/*
 * Shows the room's members in a paged list that pulls to refresh, built from the view model's
 * managers. Load-more and refresh both go through ManagerRefreshListener; refresh first resets the
 * page to 1. Tapping a row opens an admin action dialog. The observer rebuilds the rows on each
 * list change, and a true admin result reloads the list.
 */
package com.star.cosmo.room.ui.manager

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RankBanPageBinding
import app.room.ui2.AdminActionDialog
import cinema.ManagerChangeObserver
import cinema.ManagerRefreshListener
import cinema.ManagerSettingBaseActivity
import cinema.ManagerSettingsListener
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.rank.RankRow
import com.star.cosmo.room.ui.rank.RankRowAdapter

/**
 * The room owner's manager settings (route /module_room/ManagerSettingActivity, room id in
 * "extraRoomID"): the room's members with their manager flag, a page at a time; tapping one sets
 * or cancels them as manager, and the list is loaded again.
 */
class ManagerSettingActivity : ManagerSettingBaseActivity<RankBanPageBinding, ManagerSettingViewModel>() {
    val rows = RankRowAdapter()

    /**
     * 0 when the intent carries no extra.
     */
    fun getRoomId(): Int = intent.getIntExtra("extraRoomID", 0)

    override fun createBinding(): RankBanPageBinding = RankBanPageBinding.inflate(layoutInflater)

    override fun RankBanPageBinding.initView() {
        rvList.layoutManager = LinearLayoutManager(this@ManagerSettingActivity)
        rvList.adapter = rows
        rows.loadMoreModule.setOnLoadMoreListener(ManagerRefreshListener(this@ManagerSettingActivity))
        srLayout.setOnRefreshListener { refresh() }
        rows.setOnItemClickListener { _, _, position ->
            val user = getViewModel().managers.value!![position]
            // position indexes the view model's list directly, so the rows must match managers one
            // to one; the observer builds the rows from that same list.
            val dialog = AdminActionDialog.newInstance(user.user_id, user.nickname, user.is_admin == 1)
            dialog.listener = ManagerSettingsListener(this@ManagerSettingActivity)
            dialog.show(supportFragmentManager, "admin")
        }
    }

    override fun initObserver() {
        val vm = getViewModel()
        vm.managers.observe(this, ManagerChangeObserver { list ->
            @Suppress("UNCHECKED_CAST")
            val users = list as List<OnlineUserBean.User>
            // Stops the pull-to-refresh spinner whenever a list arrives, whether it came from a
            // refresh or a load-more.
            mBinding.srLayout.isRefreshing = false
            // is_admin 1 marks a manager. The action is null, so no button shows, and the user id
            // rides along with the row.
            rows.setList(users.map { RankRow(it.nickname.orEmpty(), if (it.is_admin == 1) "管理员" else "", null, it.user_id) })
            // Paging ends once the loaded count reaches total. With total 40, 40 loaded users end
            // it, while 20 leave room for another page.
            if (users.size >= vm.total) rows.loadMoreModule.loadMoreEnd() else rows.loadMoreModule.loadMoreComplete()
        })
        // Only a true result reloads the list; false or null leaves it as it is.
        vm.adminResult.observe(this, ManagerChangeObserver { if (it == true) refresh() })
    }

    override fun loadData() = refresh()

    /** Loads the list again from its first page. */
    fun refresh() {
        // The page is reset before the request, so the request fetches the first page.
        getViewModel().page = 1
        ManagerRefreshListener(this).onLoadMore()
    }
}
