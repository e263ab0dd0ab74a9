package app.decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import cn.symx.yuelv.R
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Drives a MagicIndicator CommonNavigator for the decoration tabs, reading the titles from the
 * activity. getCount and getTitleView both call activity.getTabTitles(), so the tab count and each
 * label come from that list. Each title view wraps an inflated layout. Selection changes go to a
 * TextColorListener bound to its text view, and clicks go to a DecorationTabClickListener carrying
 * the tab index.
 */
class DecorationTitleAdapter(private val activity: DecorationActivity) : CommonNavigatorAdapter() {

    /**
     * This is re-read on each call, so the count follows whatever the activity returns at that
     * moment.
     */
    override fun getCount() = activity.getTabTitles().size

    override fun getIndicator(context: Context): IPagerIndicator? {
        return LinePagerIndicator(context).apply {
            // The indicator uses mode 2 with a corner radius of 3 and a single opaque white color.
            mode = 2
            roundRadius = 3F
            setColors(Color.parseColor("#FFFFFFFF"))
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = CommonPagerTitleView(context)
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.mine_simple_pager_title_layout, null)
        val titleImg: ImageView = inflate.findViewById(R.id.title_img)
        val titleText: TextView = inflate.findViewById(R.id.title_text)
        titleText.setTextSize(16F)
        // index must fall inside getTabTitles(), since it indexes that list directly.
        titleText.setText(activity.getTabTitles()[index])
        colorTransitionPagerTitleView.setContentView(inflate)
        colorTransitionPagerTitleView.onPagerTitleChangeListener = TextColorListener(titleText)
        colorTransitionPagerTitleView.setOnClickListener(DecorationTabClickListener(activity, index))
        return colorTransitionPagerTitleView
    }
}
