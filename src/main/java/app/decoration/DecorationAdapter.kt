/*
 * Binds decoration items into rows of a load-more list, showing image, name, price and a duration
 * badge, and registers three child views for click callbacks.
 */
package app.decoration

import android.widget.ImageView
import android.widget.TextView
import app.format.formatAutoUnitText
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.star.cosmo.mine.bean.DecorationItem
import oe.ViewUtils

class DecorationAdapter : BaseQuickAdapter<DecorationItem, BaseViewHolder>(
    R.layout.mine_decoration_recyclerview_item
), LoadMoreModule {

    // Built on every construction but never read
    private val periodNameMap = mapOf(
        1 to "永久",
        2 to "15天",
        3 to "30天",
        4 to "90天",
        10 to "1天"
    )

    init {
        // Taps on these views go to the adapter's child click listener rather than its item click
        // listener.
        addChildClickViewIds(
            R.id.buyPanel,
            R.id.goods,
            R.id.goodsPanel
        )
    }

    override fun convert(holder: BaseViewHolder, item: DecorationItem) {
        val goodsImage = holder.getView<ImageView>(R.id.goods)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)
        val tvUnReadMsg = holder.getView<TextView>(R.id.tv_unRead_msg)
        ViewUtils.setVisible(tvUnReadMsg, true)
        // A days value of -1 shows 永久. Any other value, 0 included, is formatted by
        // formatAutoUnitText with the 天 unit.
        tvUnReadMsg.text = if (item.days == -1) "永久" else formatAutoUnitText(item.days, "天")

        goodsImage.load(item.goodsImage)
        goodsName.text = item.goodsName
        price.text = item.price.toString()
    }
}
