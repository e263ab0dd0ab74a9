/*
 * Shows banners as one tapable text view each, in list order; the listener is read at tap time, so
 * it may be set after setBanners.
 */
package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.star.cosmo.room.bean.RoomBanner

/** The room's game banners, one entry each; a tap hands the banner to [bannerClickListener]. */
class GameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface BannerClickListener {
        fun onBannerClick(data: RoomBanner.Banner)
    }

    var bannerClickListener: BannerClickListener? = null

    /**
     * Clears the old views first, so each call replaces the banners rather than adding to them. An
     * empty list leaves the view empty.
     */
    fun setBanners(banners: List<RoomBanner.Banner>) {
        removeAllViews()
        for (banner in banners) {
            addView(TextView(context).apply {
                // Category 1 and category 3 each have their own label, and every other value falls
                // back to the third. For example, categories [1, 5] give two views: the category-1
                // label and the fallback label.
                text = when (banner.category) { 1 -> "唱歌"; 3 -> "宝箱"; else -> "活动" }
                setOnClickListener { bannerClickListener?.onBannerClick(banner) }
            })
        }
    }
}
