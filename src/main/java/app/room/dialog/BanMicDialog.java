/*
 * Shows a bottom sheet with confirm and cancel buttons for banning a seat's microphone.
 * onCreateView inflates the view binding and onViewCreated reads it, so those lifecycle calls must
 * come in that order. Cancel is wired to SheetActionClickListener type 0, which dismisses this
 * sheet. Confirm is wired to SheetConfirmClickListener type 0. The action passed to the
 * constructor is stored in callback as a function of one String.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.RoomDialogBanMicBinding;
import app.relation.BindingUtilsKt;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import roomaction.BanMicAction;

import kotlin.Unit;

public final class BanMicDialog extends BottomSheetDialogFragment {

    public final Function1<? super String, Unit> callback;

    /**
     * Null until onCreateView runs. Each read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RoomDialogBanMicBinding binding;

    public BanMicDialog(BanMicAction action) {
        this.callback = action;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme resource supplies the sheet's
        // look.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RoomDialogBanMicBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_ban_mic, viewGroup, "inflate(inflater, R.layo…an_mic, container, false)");
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RoomDialogBanMicBinding banMicBinding = this.binding;
        if (banMicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener takes this sheet with type 0; the same listener class serves other sheets
        // under other type values.
        SheetConfirmClickListener listener = new SheetConfirmClickListener(this, 0);
        banMicBinding.confirmView.setOnClickListener(listener);

        banMicBinding = this.binding;
        if (banMicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SheetActionClickListener listen = new SheetActionClickListener(this, 0);
        banMicBinding.cancelView.setOnClickListener(listen);
    }
}
