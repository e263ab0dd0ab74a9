/*
 * Binds backpack goods into list rows. Each bound item is cast to GoodsItem, and its icon and name
 * are shown. The row and button backgrounds follow its active flag, and a remaining-time badge
 * appears only when formatRemainingTime returns non-empty text. onCreateViewHolder adjusts the
 * price and button layout once per created holder. convert resets the hidden views on every bind,
 * so recycled rows never keep an earlier item's badge. Clicks on the three registered child ids
 * reach the adapter's child click listener.
 */
package app.decoration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.GoodsItem
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import oe.ViewUtils
import java.util.Calendar

private fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/**
 * Items are typed Any, but convert casts each one to GoodsItem, so any other type in the data list
 * fails with ClassCastException. LoadMoreModule adds the library's load-more paging to the list.
 */
class BackpackAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.mine_decoration_backpack_item), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    // Takes an expiry in epoch seconds, not milliseconds, and shows only the largest whole unit.
    // For example, 90061 seconds left gives 1 天, 3700 gives 1 小时 and 59 gives 0 分钟. An expiry
    // later than the current date moved to year 2099 returns the fixed "永久" label instead of a day
    // count.
    fun formatRemainingTime(expirationTimestamp: Long): String {
        // Get current timestamp in seconds
        val currentTimestamp = System.currentTimeMillis() / 1000

        // Calculate time left until expiration in seconds
        val remainingSeconds = expirationTimestamp - currentTimestamp

        // Exactly zero seconds left is not negative, so it falls through and shows 0 分钟. Only
        // negative values give the empty string that keeps the badge hidden.
        if (remainingSeconds < 0) {
            return "" // Handle case where the timestamp is in the past
        }

        // Convert seconds to days, hours, and minutes
        val days = remainingSeconds / (24 * 3600)
        val hours = (remainingSeconds % (24 * 3600)) / 3600
        val minutes = (remainingSeconds % 3600) / 60

        // Construct formatted string
        return when {
            days >= 1 -> {
                val date: Calendar = Calendar.getInstance()
                date[Calendar.YEAR] = 2099
                val calLast = (date.timeInMillis) / 1000
                if (expirationTimestamp > calLast) {
                    return "永久"
                } else {
                    "$days 天"
                }

            }

            hours >= 1 -> {

                "$hours 小时"
            }

            else -> {
                "${minutes} 分钟"
            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        val _item = item as GoodsItem
        val goods = holder.getView<ImageView>(R.id.goods)
        val iv_dia = holder.getView<ImageView>(R.id.iv_dia)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)
        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)
        val goodsPanel = holder.getView<ConstraintLayout>(R.id.goodsPanel)

        goods.load(_item.goodsIcon)
        goodsName.text = _item.goodsName
        price.setVisible(false)
        tv_unRead_msg.setVisible(false)
        iv_dia.setVisible(false)
        if (_item.isActived) {
            goodsPanel.setBackgroundResource(R.mipmap.mine_decoration_pink_bg_img)
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_use)
        } else {
            goodsPanel.setBackgroundResource(R.drawable.common_shape_bg_white_corners_16)
            holder.getView<View>(R.id.buyPanel).setBackgroundResource(R.mipmap.mine_decoration_stop)
        }
        if (formatRemainingTime(_item.goodsEndTime).isNotEmpty()) {
            tv_unRead_msg.setVisible(true)
            tv_unRead_msg.text = formatRemainingTime(_item.goodsEndTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val price = holder.getView<TextView>(R.id.price)
        val buyPanel = holder.getView<LinearLayoutCompat>(R.id.buyPanel)
        buyPanel.gravity = Gravity.CENTER
        val layoutParams = price.layoutParams as LinearLayoutCompat.LayoutParams
        // Clears the start margin and centers both the button and the price inside it. This runs
        // once per created holder because it does not depend on the item.
        layoutParams.marginStart = 0
        layoutParams.gravity = Gravity.CENTER
        price.layoutParams = layoutParams
        return holder
    }
}
