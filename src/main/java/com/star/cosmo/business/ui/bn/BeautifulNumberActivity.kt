/*
 * Builds the pretty-number mall: toolbar navigation, a toolbar colour that follows the collapsing
 * layout's scrim, and a title indicator. It makes one SwitchFragment page per title string and
 * binds them to the pager. Page changes on the pager are passed on to the indicator.
 */
package com.star.cosmo.business.ui.bn

import app.business.InjectableActivity
import app.pager.NavigationClickListener
import app.pager.NumberTitleAdapter
import app.pager.SwitchFragment
import app.pager.ToolbarColorListener
import cn.symx.yuelv.R
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.bindFragment
import com.star.cosmo.common.view.IndicatorPageChangeListener
import com.star.cosmo.common.view.XCollapsingToolbarLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import xe.BeautifulNumberBinding

/**
 * The pretty-number mall (/module_business/BeautifulNumberActivity): one page per category title,
 * category 1 for the first title, 2 for the second; each page lists that category's numbers.
 */
class BeautifulNumberActivity : InjectableActivity<BeautifulNumberBinding, BusinessViewModel>() {
    /**
     * Lazy, so the string array is read on first use in initView and not while the activity is
     * being constructed.
     */
    val titles = lazy { resources.getStringArray(R.array.business_beautiful_number_titles) }

    override fun createBinding(): BeautifulNumberBinding = BeautifulNumberBinding.inflate(layoutInflater)

    override fun BeautifulNumberBinding.initView() {
        toolbar.setNavigationOnClickListener(NavigationClickListener(this@BeautifulNumberActivity, 0))
        root.findViewById<XCollapsingToolbarLayout>(R.id.collapsingToolbar)
            .setOnScrimsChangeListener(ToolbarColorListener(this, this@BeautifulNumberActivity))
        val navigator = CommonNavigator(this@BeautifulNumberActivity)
        navigator.setAdapter(NumberTitleAdapter(this@BeautifulNumberActivity))
        magicIndicator.setNavigator(navigator)
        // commonExtra is the page index plus one, so with two titles the pages get 1 and 2, the
        // category numbers.
        val pages = titles.value.indices.map { SwitchFragment().apply { commonExtra = it + 1 } }
        bindFragment(viewPager, supportFragmentManager, lifecycle, pages)
        // Keeps the indicator in step when the user swipes the pager.
        viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(magicIndicator))
    }

    companion object {
        const val NO_VALUE = 0
    }
}
