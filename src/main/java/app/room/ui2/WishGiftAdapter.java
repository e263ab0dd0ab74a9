/*
 * Keeps the gift wish list, where each row shows a gift's count, name and rounded image plus a
 * select marker. Items added through addData also trigger the listener's onDataAdded. A tap on a
 * row removes it through WishItemClickListener, which then calls onItemRemoved. Neither hook
 * receives arguments.
 */
package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftListBean;

import roomdialog.WishListener;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

/**
 * Declared with raw types, so convert and the overriding addData take Object and cast to
 * GiftListBeanItem.
 */
public final class WishGiftAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    /**
     * Set from the WishListener passed in and may be null; adds and removes still happen when it
     * is.
     */
    public final OnWishChangeListener listener;

    public interface OnWishChangeListener {
        void onDataAdded();

        void onItemRemoved();
    }

    public WishGiftAdapter(ArrayList<GiftListBean.GiftListBeanItem> arrayList, WishListener wishListener) {
        super((int) R.layout.room_item_wish, arrayList);
        this.listener = wishListener;
    }

    /**
     * Adds through the base class first, so the item is already in the data when onDataAdded runs.
     */
    public final void addData(GiftListBean.GiftListBeanItem data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        super.addData((Object) data);
        OnWishChangeListener onWishChangeListener = this.listener;
        if (onWishChangeListener != null) {
            getItemCount();
            onWishChangeListener.onDataAdded();
        }
    }

    /**
     * The item is cast from Object; anything other than a GiftListBeanItem throws
     * ClassCastException here.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        GiftListBean.GiftListBeanItem item = (GiftListBean.GiftListBeanItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView view = (ImageView) holder.getView(R.id.iv_img);
        ImageView view2 = (ImageView) holder.getView(R.id.iv_select_bg);
        TextView view3 = (TextView) holder.getView(R.id.tv_name);
        ((TextView) holder.getView(R.id.tv_num)).setText("x" + item.getNum());
        GiftListBean.Gift gift = item.getGift();
        // A missing gift leaves the name null here and sends null data to the image request below.
        view3.setText(gift != null ? gift.getName() : null);
        // 0 is View.VISIBLE and 8 is View.GONE, so the marker takes no space when unselected.
        if (item.isSelect()) {
            view2.setVisibility(0);
        } else {
            view2.setVisibility(8);
        }
        GiftListBean.Gift gift2 = item.getGift();
        String gift_img = gift2 != null ? gift2.getGift_img() : null;
        coil.ImageLoader imageDisposable = coil.Coil.imageLoader(view.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(view.getContext());
        imageRequestBuilder.data(gift_img);
        imageRequestBuilder.target(view);
        // Converts 12dp to pixels for the screen density and applies it to all four corners.
        float radius = SizeUtils.dp2px(12.0f);
        imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageDisposable.enqueue(imageRequestBuilder.build());
        // A new listener on each bind captures the item this row now shows.
        holder.itemView.setOnClickListener(new WishItemClickListener(this, item));
    }

    /**
     * Overrides the base Object-typed addData so that calls through the base type also reach the
     * typed version and fire onDataAdded.
     */
    @Override
    public final void addData(Object obj) {
        addData((GiftListBean.GiftListBeanItem) obj);
    }
}
