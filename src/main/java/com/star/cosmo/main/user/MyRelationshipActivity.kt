/*
 * Shows a relationship screen in tabs. createBinding inflates main_activity_my_relationship into
 * MyRelationshipBinding, whose fields look up the toolbar, help text, tab bar and pager by id when
 * the binding is built. setupBinding then wires these up: the toolbar's back button finishes the
 * screen, the help text opens the web link, and the pager shows RelationshipPagerAdapter's pages.
 * TabLayoutMediator names each tab from R.array.visitors_tabs.
 */
package com.star.cosmo.main.user

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.relation.RelationshipWebClickListener
import app.relationship.HiltRelationshipBaseActivity
import app.relationship.RelationshipPagerAdapter
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The views of main_activity_my_relationship. */
class MyRelationshipBinding(private val root: View) : ViewBinding {
    /**
     * Each lookup runs once, at construction. Because the fields are declared non-null, an id
     * missing from the layout throws here.
     */
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    @JvmField val helpText: View = root.findViewById(R.id.helpText)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)

    override fun getRoot(): View = root
}

/**
 * My relationships (/module_main/MyRelationshipActivity, from a home page's info tab): the visitors and guests tabs of
 * RelationshipPagerAdapter, and the help link to the relations web page (WebUrls.relationUrl).
 */
class MyRelationshipActivity : HiltRelationshipBaseActivity<MyRelationshipBinding, MyRelationshipViewModel>() {
    override fun createBinding() = MyRelationshipBinding(layoutInflater.inflate(R.layout.main_activity_my_relationship, null))

    override fun setupBinding(binding: MyRelationshipBinding) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.helpText.setOnClickListener(RelationshipWebClickListener())
        binding.viewPager.adapter = RelationshipPagerAdapter(this)
        val titles = resources.getStringArray(R.array.visitors_tabs)
        // titles[position] needs R.array.visitors_tabs to have at least as many entries as the
        // adapter has pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    companion object {
        @JvmField
        val STATIC_INIT = 0
    }
}
