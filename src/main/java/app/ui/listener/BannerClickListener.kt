/*
 * One object answers several callback interfaces. Each method casts the stored any to the host it
 * expects, so a host of the wrong type makes the cast throw. Banner clicks branch on type: the
 * value 2 handles HomeFragment banners, and any other value forwards the banner to the GameView's
 * listener when one is set.
 */
package app.ui.listener

import com.alibaba.android.arouter.launcher.ARouter
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.room.bean.RoomBanner
import com.star.cosmo.room.view.game.GameView
import app.home.fragments.HomeFragment
import com.youth.banner.listener.OnBannerListener
import app.ui.listener.n2_2
import app.ui.listener.o0_2

class BannerClickListener(private val any: Any, private val type: Int) : u9.s_2.a_2,
    NumberPicker.d_2, OnBannerListener<Any> {
    override fun invoke(it: Any?) {
        val component = any as o0_2.b_2
        (it as n2_2.b_2).d0(component.`this$0`.K)
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        when (type) {
            2 -> (any as HomeFragment).apply {
                val model = data as BannerBean
                // Only navi type_id 1 opens the web page route with the banner's url; any other id
                // does nothing.
                when (model.navi.type_id) {
                    1 -> {
                        val url = model.navi.url
                        ARouter.getInstance().build("/module_web/WebActivity")
                            .withString("url", url).navigation()
                    }
                }
            }
            else -> (any as GameView).apply {
                mGameViewListener?.onBannerClick(data as RoomBanner.Banner)
            }
        }
    }
}
