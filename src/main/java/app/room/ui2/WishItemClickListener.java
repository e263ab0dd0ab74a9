/*
 * Removes a wish-list gift from its WishGiftAdapter when the row is tapped, then calls the adapter
 * listener's onItemRemoved if one is set. Removal comes first, so the listener runs after the item
 * has left the list.
 */
package app.room.ui2;

import android.view.View;

import com.star.cosmo.room.bean.GiftListBean;

public final class WishItemClickListener implements View.OnClickListener {

    public final WishGiftAdapter adapter;

    public final GiftListBean.GiftListBeanItem item;

    public WishItemClickListener(WishGiftAdapter wishGiftAdapter, GiftListBean.GiftListBeanItem giftListBeanItem) {
        this.adapter = wishGiftAdapter;
        this.item = giftListBeanItem;
    }

    @Override
    public final void onClick(View it) {
        WishGiftAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        GiftListBean.GiftListBeanItem item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        // Uses the item captured at bind time rather than a position, so the tapped gift is the
        // one removed even after earlier rows have been removed.
        adapter.remove(item);
        WishGiftAdapter.OnWishChangeListener onWishChangeListener = adapter.listener;
        if (onWishChangeListener != null) {
            onWishChangeListener.onItemRemoved();
        }
    }
}
