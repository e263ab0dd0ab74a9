/*
 * On a type-0 tap it clears the select flag on every background in the adapter, sets it on the
 * tapped item, reports the item to the listener when one is set and rebinds all rows. Unlike the
 * category toggle, the tapped item always ends up selected, so repeated taps keep the same choice
 * and fire the callback again.
 */
package app.room.ui2;

import android.app.Dialog;
import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler picked by type. For 0, receiver is the LiveBgAdapter and argument the background
 * item. Otherwise they go to PermissionActivity.c with the view.
 */
public final class LiveBgClickListener implements View.OnClickListener {

    // 0: select a background, otherwise: forward to PermissionActivity
    public final int type;

    /**
     * Cast to LiveBgAdapter or PermissionActivity depending on type; a mismatch throws
     * ClassCastException in onClick.
     */
    public final Object receiver;

    /**
     * The RoomBgBeanItem or the Dialog for that same type.
     */
    public final Object argument;

    public LiveBgClickListener(Object obj, int type, Object obj2) {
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
                LiveBgAdapter adapter = (LiveBgAdapter) receiver;
                RoomBgBeanItem item = (RoomBgBeanItem) argument;
                // These checks throw on a null captured object before any flag changes.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Clearing every flag first leaves exactly one item selected afterward, provided
                // the tapped item is in the data.
                for (Object element : adapter.getData()) {
                    ((RoomBgBeanItem) element).setSelect(false);
                }
                item.setSelect(true);
                LiveBgAdapter.OnBgSelectListener onBgSelectListener = adapter.listener;
                if (onBgSelectListener != null) {
                    onBgSelectListener.onBgSelected(item);
                }
                // A full rebind refreshes both the old and the new marker rows.
                adapter.notifyDataSetChanged();
                return;
            default:
                PermissionActivity.c((PermissionActivity) receiver, (Dialog) argument, view);
                return;
        }
    }
}
