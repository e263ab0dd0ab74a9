/*
 * Feeds a MagicIndicator CommonNavigator with the tabs of BeautifulNumberActivity. The tab count
 * and title text are read live from the activity's titles. Each tab is a custom title view built
 * from an inflated layout. A change listener restyles the tab's text when it is selected, and a
 * click listener tells the activity which tab index was tapped. A line indicator is drawn under
 * the selected tab.
 */
package app.pager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.widget.CustomPagerTitleView
import cn.symx.yuelv.R
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NumberTitleAdapter(private val activity: BeautifulNumberActivity): CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // The count must match the number of pages the navigator is bound to, or the tabs and
        // pages fall out of step.
        return activity.titles.value.size
    }

    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val pagerTitleView = CustomPagerTitleView(context)
        val customLayout =
            LayoutInflater.from(context)
                .inflate(R.layout.business_simple_pager_title_layout, null)
        val titleImg = customLayout.findViewById<ImageView>(R.id.title_img)
        val titleText = customLayout.findViewById<TextView>(R.id.title)
        // Text is set only for indexes 0 and 1. Any further title keeps the layout's default text.
        when(index) {
            0-> titleText.text = activity.titles.value[index]
            1-> titleText.text = activity.titles.value[index]
        }
        pagerTitleView.setContentView(customLayout)
        pagerTitleView.setOnPagerTitleChangeListener(NumberTitleChangeListener(titleText))
        pagerTitleView.setOnClickListener(BeautifulNumberTabClickListener(activity,index))
        return pagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        // Mode, color and corner radius are fixed here and do not depend on the titles.
        indicator.mode = 2
        indicator.setColors(-0x1)
        indicator.roundRadius = 3f
        return indicator
    }
}
