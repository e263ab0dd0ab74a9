/*
 * List adapter that binds each number listing to a row showing the number, its duration in days
 * and its price, styled by status and by a colour style chosen at construction. The constructor
 * fixes the row layout and registers the buy panel as a clickable child view, so taps on it reach
 * the adapter's child-click listener. It implements the load-more module, so the list it feeds can
 * page further results.
 */
package app.pager;

import cn.symx.yuelv.R;

public final class PrettyNumberAdapter extends com.chad.library.adapter.base.BaseQuickAdapter implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Picks the background for available rows: 1 selects one pink background and any other value
     * selects the alternative one.
     */
    public final int colorStyle;

    public PrettyNumberAdapter(int colorStyle) {
        super(R.layout.business_beautiful_number_recyclerview_item);
        this.colorStyle = colorStyle;
        // Only the buy panel is registered, so taps elsewhere in the row are not reported as child
        // clicks.
        addChildClickViewIds(R.id.buyPanel);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, java.lang.Object obj) {
        com.star.cosmo.business.data.PrettyNumberData prettyNumberData = (com.star.cosmo.business.data.PrettyNumberData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prettyNumberData, "item");
        ((android.widget.TextView) baseViewHolder.getView(R.id.goods)).setText(java.lang.String.valueOf(prettyNumberData.getNumber()));
        com.star.cosmo.business.data.PriceItem priceItem = prettyNumberData.getPriceItem();
        // Without a price item only the number is bound. The price and days are cleared and the
        // row is shown grey.
        if (priceItem != null) {
            ((android.widget.TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setText(priceItem.getDays() + "天");
            ((android.widget.TextView) baseViewHolder.getView(R.id.price)).setText(java.lang.String.valueOf(priceItem.getPrice()));
            // Shown again explicitly because a recycled row may have hidden these views while it
            // showed an item without a price.
            oe.ViewUtils.setVisible(baseViewHolder.getView(R.id.price), true);
            oe.ViewUtils.setVisible(baseViewHolder.getView(R.id.iv_diamond), true);
            // Status 0 marks an available listing; any other status falls through to the grey
            // styling below, the same look a row without a price gets.
            if (prettyNumberData.getStatus() == 0) {
                if (this.colorStyle == 1) {
                    baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img);
                } else {
                    baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img_2);
                }
                ((android.widget.TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(android.graphics.Color.parseColor("#FFFF9DB2"));
                // The early return skips the grey background and grey text that follow.
                return;
            }
            baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img);
            ((android.widget.TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(android.graphics.Color.parseColor("#FFD8D8D8"));
        } else {
            ((android.widget.TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setText("");
            ((android.widget.TextView) baseViewHolder.getView(R.id.price)).setText("");
            // Rows are recycled, so the price and icon must be hidden here or a previous item's
            // values would stay visible.
            oe.ViewUtils.setVisible(baseViewHolder.getView(R.id.price), false);
            oe.ViewUtils.setVisible(baseViewHolder.getView(R.id.iv_diamond), false);
            baseViewHolder.getView(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img);
            ((android.widget.TextView) baseViewHolder.getView(R.id.goodsExpireDay)).setTextColor(android.graphics.Color.parseColor("#FFD8D8D8"));
        }
    }
}
