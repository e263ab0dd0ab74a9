/*
 * Binds the seat chips of a gift-sending list: it loads each seat's avatar with Coil, then picks
 * the badge background and text from the seat's index and selected flag. Taps go to a
 * GiftSeatClickListener, which flips the flag and asks for only that row to rebind. The badge
 * logic here is therefore where the selected look gets drawn.
 */
package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

public final class GiftSeatAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GiftSeatBean, BaseViewHolder> {

    // when true the first seat shows its number instead of the host label
    public final boolean showFirstIndex;

    /**
     * z10 becomes showFirstIndex; the list backs the adapter, and each row inflates
     * room_item_user_avatar.
     */
    public GiftSeatAdapter(boolean z10, List<GiftSeatBean> list) {
        super((int) R.layout.room_item_user_avatar, list);
        this.showFirstIndex = z10;
    }

    @Override
    public final void convert(BaseViewHolder holder, GiftSeatBean obj) {
        String string;
        GiftSeatBean item = (GiftSeatBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        TextView view = (TextView) holder.getView(R.id.tv_num);
        ImageView view2 = (ImageView) holder.getView(R.id.iv_img);
        String userAvatar = item.getUserAvatar();
        // Coil loads the avatar URL straight into the ImageView; the request is enqueued, so the
        // image arrives asynchronously.
        coil.ImageLoader imageDisposable = coil.Coil.imageLoader(view2.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(view2.getContext());
        imageRequestBuilder.data(userAvatar);
        imageRequestBuilder.target(view2);
        imageDisposable.enqueue(imageRequestBuilder.build());
        // A selected seat of any index shows the select icon with no text. An unselected index 1
        // shows "1" on the number background when showFirstIndex is true, and otherwise the anchor
        // background with the host label. Any other unselected index, say 4, shows "4" on the
        // number background.
        if (item.getIndex() == 1) {
            if (!item.isSelected()) {
                if (this.showFirstIndex) {
                    view.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg);
                    string = String.valueOf(item.getIndex());
                } else {
                    view.setBackgroundResource(R.drawable.room_shape_gift_user_anchor_bg);
                    string = "主持";
                }
            } else {
                view.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
                string = "";
            }
        } else if (!item.isSelected()) {
            view.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg);
            string = String.valueOf(item.getIndex());
        } else {
            view.setBackgroundResource(R.mipmap.room_dialog_user_select_icon);
            string = "";
        }
        // The text is set in every branch, so a recycled badge never keeps an old number or label.
        view.setText(string);
        // The listener captures this holder so the click can look up the row's current position.
        holder.itemView.setOnClickListener(new GiftSeatClickListener(item, this, holder));
    }
}
