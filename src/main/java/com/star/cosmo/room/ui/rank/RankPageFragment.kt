package com.star.cosmo.room.ui.rank

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RankBanPageBinding
import app.ui.BaseFragment
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayout

/**
 * A page of the rank screens (room_fragment_rank_ban_page): an optional row of tabs over a list
 * that pulls to refresh. The room id comes in the arguments ("roomId"); the view model from the
 * host screen's (Hilt) factory.
 */
abstract class RankPageFragment : BaseFragment<RankBanPageBinding, RankViewModel>() {
    val rows = RankRowAdapter()
    private var loaded = false

    val roomId: Int
        get() = arguments?.getInt("roomId") ?: 0

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun createBinding(): RankBanPageBinding = RankBanPageBinding.inflate(layoutInflater)

    override fun bindViews(binding: RankBanPageBinding) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = rows
        binding.srLayout.setOnRefreshListener { load() }
    }

    /** The first load waits until the page is shown (a pager's other pages load when shown). */
    override fun onPageShow() {
        if (!loaded) load()
        loaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    /** Requests the page's list. */
    abstract fun load()

    /** Shows the tabs, the first selected; picking another calls onSelect with its index. */
    fun tabs(titles: Array<String>, onSelect: (Int) -> Unit) {
        val tabLayout = mBinding.root.findViewById<TabLayout>(R.id.tab_period)
        tabLayout.visibility = View.VISIBLE
        titles.forEachIndexed { i, title -> tabLayout.addTab(tabLayout.newTab().setText(title), i == 0) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onSelect(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun show(list: List<RankRow>) {
        binding?.srLayout?.isRefreshing = false
        rows.setList(list)
    }
}
