package app.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** A tab title whose content is a layout of the app's own (set with setContentView). */
class CustomPagerTitleView(context: Context) : CommonPagerTitleView(context)
