/*
 * Reads everything from the optional base_config, so a box without one still binds a row.
 */
package adapter

import android.widget.ImageView
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.ConfigsByCategoryBean

/** The boxes of MyGiftFragment's top row: image, name and the price of one opening. */
class BoxConfigAdapter :
    BaseQuickAdapter<ConfigsByCategoryBean.BoxConfig, BaseViewHolder>(R.layout.mine_item_box_config) {
    override fun convert(holder: BaseViewHolder, item: ConfigsByCategoryBean.BoxConfig) {
        holder.getView<ImageView>(R.id.iv_box).loadImage(item.base_config?.box_img)
        holder.setText(R.id.tv_name, item.base_config?.name)
        // With no base_config or no price the text reads 0 rather than null. The template turns
        // the number into text, because setText with an Int is taken as a string resource id.
        holder.setText(R.id.tv_price, "${item.base_config?.price ?: 0}")
    }
}
