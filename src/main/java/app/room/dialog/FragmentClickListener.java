/*
 * Shared click listener for three fragments, chosen by type. Type 0 dismisses a
 * ClearCallbackDialog. Type 1 confirms a RoomPickDialog choice. Any other value scrolls a
 * MessageFragment's list back to its first item.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.symx.yuelv.R;

import kotlin.jvm.internal.Intrinsics;

import message.MessageFragment;

import roombinding.MessageListBinding;
import roombinding.RoomPickBinding;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which fragment's click action runs
    public final int type;
    public final Fragment target;

    /**
     * The target must be the fragment class matching the type, or the cast in onClick throws
     * ClassCastException.
     */
    public FragmentClickListener(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClearCallbackDialog clearCallbackDialog = (ClearCallbackDialog) this.target;
                clearCallbackDialog.dismiss();
                return;
            case 1:
                RoomPickDialog roomPickDialog = (RoomPickDialog) this.target;
                RoomPickDialog.Listener listener = roomPickDialog.listener;
                // The listener is notified before the view changes and the dismiss, and a missing
                // listener is skipped.
                if (listener != null) {
                    listener.onSelect();
                }
                RoomPickBinding roomPickBinding = roomPickDialog.binding;
                if (roomPickBinding != null) {
                    // Marks the pick as selected: the select view gets the selected image and the
                    // circle gets its filled shape, then the dialog closes.
                    roomPickBinding.selectView.setBackgroundResource(R.mipmap.room_selected);
                    RoomPickBinding roomPickBinding2 = roomPickDialog.binding;
                    if (roomPickBinding2 != null) {
                        roomPickBinding2.circleView.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                        roomPickDialog.dismiss();
                        return;
                    }
                    // Either binding read throws UninitializedPropertyAccessException when the
                    // binding was never set, so the dialog is not dismissed then.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MessageFragment messageFragment = (MessageFragment) this.target;
                ViewBinding viewBinding = messageFragment.viewBinding;
                // Throws NullPointerException when the fragment has no view binding, for example
                // before its view is created.
                Intrinsics.checkNotNull(viewBinding);
                ((MessageListBinding) viewBinding).recyclerView.smoothScrollToPosition(0);
                return;
        }
    }
}
