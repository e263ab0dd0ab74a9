/*
 * Lists room background choices, each with a name, a rounded-corner thumbnail and a marker shown
 * on the selected entry. Each bind attaches a type-0 LiveBgClickListener, which marks one item
 * selected, notifies the listener and rebinds the list. convert() then turns each select flag back
 * into the marker's visibility.
 */
package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomBgBeanItem;

import com.blankj.utilcode.util.SizeUtils;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import java.util.ArrayList;

public final class LiveBgAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder> {

    /**
     * May be null; taps still change the selection when it is.
     */
    public final OnBgSelectListener listener;

    public interface OnBgSelectListener {
        void onBgSelected(RoomBgBeanItem item);
    }

    public LiveBgAdapter(ArrayList<RoomBgBeanItem> arrayList, OnBgSelectListener onBgSelectListener) {
        super((int) R.layout.room_item_live_bg, arrayList);
        this.listener = onBgSelectListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, RoomBgBeanItem item) {
        ImageView view = (ImageView) holder.getView(R.id.iv_img);
        ImageView view2 = (ImageView) holder.getView(R.id.iv_select_bg);
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        if (item.isSelect()) {
            // 0 and 8 are View.VISIBLE and View.GONE, so an unselected marker takes no layout
            // space.
            view2.setVisibility(0);
        } else {
            view2.setVisibility(8);
        }
        String path = item.getPath();
        coil.ImageLoader imageDisposable = Coil.imageLoader(view.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(view.getContext());
        imageRequestBuilder.data(path);
        imageRequestBuilder.target(view);
        // Converts 12dp to pixels for the screen density and uses it for all four corners; at
        // density 3.0 that is 36px.
        float radius = SizeUtils.dp2px(12.0f);
        imageRequestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        imageDisposable.enqueue(imageRequestBuilder.build());
        // A new listener on each bind ties the click to the item this row shows now.
        holder.itemView.setOnClickListener(new LiveBgClickListener(this, 0, item));
    }
}
