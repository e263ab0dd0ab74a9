/*
 * Handles taps on a party-category row when type is 0. It clears the select flag on every category
 * in the adapter, toggles the tapped one, reports it to the adapter's listener and rebinds the
 * whole list. Any other type passes the stored objects and the view to PermissionActivity.c.
 */
package app.room.ui2;

import android.app.Dialog;
import android.view.View;

import com.star.cosmo.room.bean.RoomSettingBean;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

public final class CategoryClickListener implements View.OnClickListener {

    // 0: select a party category, otherwise: forward to PermissionActivity
    public final int type;

    /**
     * A CreatePartyCategoryAdapter for type 0, a PermissionActivity otherwise.
     */
    public final Object receiver;

    /**
     * The tapped Category for type 0, a Dialog otherwise.
     */
    public final Object argument;

    public CategoryClickListener(Object obj, int type, Object obj2) {
        this.type = type;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                CreatePartyCategoryAdapter adapter = (CreatePartyCategoryAdapter) receiver;
                RoomSettingBean.RoomSetting.Category item = (RoomSettingBean.RoomSetting.Category) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                // Clearing every flag first keeps at most one category selected.
                for (Object element : adapter.getData()) {
                    ((RoomSettingBean.RoomSetting.Category) element).setSelect(false);
                }
                // When the item is in the adapter's data, the loop has just cleared it, so this
                // toggle sets it to true and a second tap on a selected row leaves it selected.
                item.setSelect(!item.isSelect());
                CreatePartyCategoryAdapter.OnCategorySelectListener onCategorySelectListener = adapter.listener;
                if (onCategorySelectListener != null) {
                    onCategorySelectListener.onCategorySelected(item);
                }
                // Rebinds every row so each background and text color matches the new flags.
                adapter.notifyDataSetChanged();
                return;
            default:
                PermissionActivity.c((PermissionActivity) receiver, (Dialog) argument, view);
                return;
        }
    }
}
