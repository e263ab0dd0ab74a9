/*
 * Opens an image viewer when an entry in ImageListFragment's list is tapped. invoke forwards one
 * of two values depending on type. b wraps every adapter entry in an ImageBean and keeps the bean
 * equal to the tapped entry as the origin. It then hands the origin and the full list to the
 * viewer builder, together with the fragment's host activity and transformer.
 */
package app.ui.listener

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import gallery.ImageListFragment
import app.ui.listener.l2_2
import app.ui.listener.n2_2
import utils.StringUtils
import viewer.ImageBean
import viewer.SimpleImageLoader
import viewer.ViewerCallbacks

class ImageViewerClickListener(private val any: Any, private val type: Int) : u9.s_2.a_2,
    d6.b_2 {
    override fun b(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = any as ImageListFragment
        val baseQuickAdapter = adapter as ImageListFragment.ImageListAdapter
        val item = baseQuickAdapter.getItem(position)
        var originData: ImageBean? = null
        // Every entry is compared with the tapped item, so if the same string appears twice, the
        // later bean becomes the origin.
        val dataList = baseQuickAdapter.data.mapIndexed { _, s ->
            ImageBean(s.hashCode(), s, StringUtils.imageTypeOf(s)).also {
                if (s == item) {
                    originData = it
                }
            }
        }
        val origin = originData!!
        val activity = fragment.hostActivity as FragmentActivity
        val transformer = fragment.transformer
        val dataProvider = i7.l_2(origin, dataList)
        val builder = g7.e_2(activity, SimpleImageLoader(), dataProvider, transformer)
        builder.g = ViewerCallbacks()
        // The callbacks and the customizer are applied before builder.a() is called.
        SimpleViewerCustomizer().setup(activity, builder)
        builder.a()
    }

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val info = any as l2_2
                (it as n2_2.b_2).v(info.m)
            }
            else -> {
                val eventTime = any as u7.b_2.a_2
                (it as u7.b_2).d0(eventTime)
            }
        }
    }
}
