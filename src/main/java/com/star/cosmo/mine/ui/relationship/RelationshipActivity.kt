package com.star.cosmo.mine.ui.relationship

import app.relationship.HiltRelationshipBaseActivity
import app.relationship.RelationshipPagerAdapter
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The signed-in user's friends, followed users and fans (/module_mine/RelationshipActivity, from the Mine tab), one
 * tab each, opening at the tab in extraCommon (0, 1, 2).
 */
class RelationshipActivity : HiltRelationshipBaseActivity<VisitorsBinding, RelationshipViewModel>() {
    override fun createBinding() = VisitorsBinding(layoutInflater.inflate(R.layout.mine_activity_visitors, null))

    override fun setupBinding(binding: VisitorsBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.viewPager.adapter = RelationshipPagerAdapter(this, 2, 3, 4)
        val titles = resources.getStringArray(R.array.relationship_tabs)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        binding.viewPager.setCurrentItem(intent.getIntExtra("extraCommon", 0), false)
    }
}
