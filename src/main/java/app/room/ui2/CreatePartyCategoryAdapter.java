/*
 * Shows selectable party categories as a list of text chips and draws each row from its Category's
 * select flag and name. Each bind attaches a type-0 CategoryClickListener, which updates the
 * flags, calls this adapter's listener and asks for a rebind. That makes convert() the place where
 * the flags become colors.
 */
package app.room.ui2;

import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomSettingBean;

import roomdialog.CategoryListener;

import java.util.ArrayList;

public final class CreatePartyCategoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder> {

    /**
     * Set from the constructor's CategoryListener and may be null; taps then still change the
     * selection but report nothing.
     */
    public final OnCategorySelectListener listener;

    public interface OnCategorySelectListener {
        void onCategorySelected(RoomSettingBean.RoomSetting.Category category);
    }

    public CreatePartyCategoryAdapter(ArrayList<RoomSettingBean.RoomSetting.Category> arrayList, CategoryListener categoryListener) {
        // Each row inflates room_item_create_party_category, and the passed list backs the
        // adapter's data.
        super((int) R.layout.room_item_create_party_category, arrayList);
        this.listener = categoryListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, RoomSettingBean.RoomSetting.Category obj) {
        RoomSettingBean.RoomSetting.Category item = (RoomSettingBean.RoomSetting.Category) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set the background and the text color, so a recycled view never keeps the
        // look of the other state.
        if (item.isSelect()) {
            ((TextView) holder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg);
            ((TextView) holder.getView(R.id.tv_text)).setTextColor(getContext().getResources().getColor(R.color.base_colorAccent_2));
        } else {
            ((TextView) holder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_live_corner_12_ffffff_bg);
            ((TextView) holder.getView(R.id.tv_text)).setTextColor(getContext().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
        }
        ((TextView) holder.getView(R.id.tv_text)).setText(item.getName());
        // A new listener on each bind captures the current item, so a recycled holder acts on the
        // row it now shows.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, 0, item));
    }
}
