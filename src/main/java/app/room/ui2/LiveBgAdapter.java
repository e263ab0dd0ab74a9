package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import v4.DimensionUtils;

import java.util.ArrayList;

/**
 * Row adapter for room backgrounds: a name, a rounded preview and a selection overlay driven by
 * isSelect().
 */
public final class LiveBgAdapter extends x5.j_2 {

    public final OnBgSelectListener listener;

    public interface OnBgSelectListener {
        void onBgSelected(RoomBgBeanItem item);
    }

    public LiveBgAdapter(ArrayList<RoomBgBeanItem> arrayList, OnBgSelectListener onBgSelectListener) {
        super((int) R.layout.room_item_live_bg, arrayList);
        this.listener = onBgSelectListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        RoomBgBeanItem item = (RoomBgBeanItem) obj;
        gm.m_2.f(holder, "holder");
        gm.m_2.f(item, "item");
        ImageView view = (ImageView) holder.getView(R.id.iv_img);
        ImageView view2 = (ImageView) holder.getView(R.id.iv_select_bg);
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        // Both branches set the overlay's visibility (0 VISIBLE, 8 GONE), so a recycled row never
        // keeps the previous item's selection mark.
        if (item.isSelect()) {
            view2.setVisibility(0);
        } else {
            view2.setVisibility(8);
        }
        String path = item.getPath();
        i2.g_2 imageDisposable = i2.a_2.e(view.getContext());
        s2.g_2.a_2 imageRequestBuilder = new s2.g_2.a_2(view.getContext());
        imageRequestBuilder.c = path;
        imageRequestBuilder.d(view);
        // A 12dp radius is converted to pixels and applied to all four corners of the preview.
        float radius = DimensionUtils.dp2px(12.0f);
        imageRequestBuilder.e(new v2.b_2(radius, radius, radius, radius));
        imageDisposable.c(imageRequestBuilder.a());
        // The listener is rebuilt per bind so it captures the item now shown in this row.
        holder.itemView.setOnClickListener(new LiveBgItemClickListener(this, item));
    }
}
