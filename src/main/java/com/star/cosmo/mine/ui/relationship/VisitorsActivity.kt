/*
 * Shows the visitors screen: a hand-written binding looks up the toolbar, tabs and pager from the
 * inflated layout, and the activity connects them once the binding exists. The pager's pages come
 * from RelationshipPagerAdapter, and a TabLayoutMediator labels each tab with the string at its
 * position in visitors_tabs.
 */
package com.star.cosmo.mine.ui.relationship

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.relationship.HiltVisitorsBaseActivity
import app.relationship.RelationshipPagerAdapter
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The views of mine_activity_visitors. */
class VisitorsBinding(private val root: View) : ViewBinding {
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)

    override fun getRoot(): View = root
}

/**
 * The signed-in user's visitors (/module_mine/VisitorsActivity, from the Mine tab): the tabs of
 * RelationshipPagerAdapter, visitors (v1/relation/getVisitLog) and guests (v1/relation/getGuestLog).
 */
class VisitorsActivity : HiltVisitorsBaseActivity<VisitorsBinding, RelationshipViewModel>() {
    override fun createBinding() = VisitorsBinding(layoutInflater.inflate(R.layout.mine_activity_visitors, null))

    override fun setupBinding(binding: VisitorsBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.viewPager.adapter = RelationshipPagerAdapter(this)
        val titles = resources.getStringArray(R.array.visitors_tabs)
        // attach() requires the pager's adapter to be set already, so this must follow the adapter
        // assignment; the title array needs an entry for every page the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
