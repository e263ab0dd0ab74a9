/*
 * Builds plain text tabs for SwitchFragment's MagicIndicator navigator. The tab count and labels
 * are read from the fragment's titles when the navigator asks for them. Each tab inflates a
 * text-only layout and gets a selection listener that restyles its label, plus a click listener
 * that reports its index to the fragment.
 */
package app.pager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import cn.symx.yuelv.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TextTitleAdapter(private val owner: SwitchFragment): CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return owner.titles.value.size
    }

    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        val pagerTitleView = CommonPagerTitleView(context)
        val customLayout =
            LayoutInflater.from(context)
                .inflate(R.layout.business_simple_pager_text_title_layout, null)
        // Only the title TextView is looked up. The selection listener acts on this view alone.
        val titleText = customLayout.findViewById<TextView>(R.id.title)
        // Only indexes 0 and 1 receive a title, so any extra tabs show the layout's default text.
        when(index) {
            0-> titleText.text = owner.titles.value[index]
            1-> titleText.text = owner.titles.value[index]
        }
        pagerTitleView.setContentView(customLayout)
        pagerTitleView.setOnPagerTitleChangeListener(TabSelectionListener(titleText))
        pagerTitleView.setOnClickListener(SwitchTabClickListener(owner,index))
        return pagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null means no indicator is supplied, so selection is shown only through the
        // listener's restyling of the text.
        return null
    }

}
