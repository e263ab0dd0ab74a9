/*
 * Switches one pager title's TextView between bold at full opacity when selected and regular at
 * 60% opacity otherwise.
 */
package app.pager

import android.graphics.Typeface
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** Styles a pretty-number category title: bold and opaque when selected, plain and faded else. */
class NumberTitleChangeListener(private val title: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        title.typeface = Typeface.DEFAULT_BOLD
        title.alpha = 1f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        title.typeface = Typeface.DEFAULT
        title.alpha = 0.6f
    }

    /**
     * Swipe progress is ignored, so the style changes at once on select or deselect rather than
     * fading in.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
