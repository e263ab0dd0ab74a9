/*
 * Offers kick-out reasons in a bottom sheet and, once one is chosen, hands over to
 * KickoutTimeDialog for the same room and index. Four views submit their own current text as the
 * reason: confirmReasonText and selectReasonText through separate listener classes, and
 * otherReasonView and moreReasonView through lambdas. closeView dismisses the sheet, and
 * reasonView is wired to RoomClickListener type 3. onCreateView creates the binding that
 * onViewCreated and the listeners read, so it must exist before they run.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.SixTextBaseBinding;
import app.relation.BindingUtilsKt;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class KickoutReasonDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null before onCreateView. Each access checks it and throws
     * UninitializedPropertyAccessException instead of a plain NullPointerException.
     */
    public SixTextBaseBinding binding;
    /**
     * Optional; when it is null, a kick-out reported by the time dialog goes to no one. It is read
     * at callback time, so setting it after a reason is chosen still takes effect.
     */
    public OnReasonSelectedListener listener;
    public final RoomInfoBean roomInfo;
    /**
     * Passed unchanged to KickoutTimeDialog along with the room info.
     */
    public final int index;

    public KickoutReasonDialog(RoomInfoBean roomInfoBean, int index) {
        super();
        // A null room info fails here, at construction, rather than later when a reason is
        // submitted.
        Intrinsics.checkNotNullParameter(roomInfoBean, "mRoomInfoBean");
        this.roomInfo = roomInfoBean;
        this.index = index;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (SixTextBaseBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_kickout_reason, container, "inflate(inflater, R.layo…reason, container, false)");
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
        SixTextBaseBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConfirmReasonClickListener confirmListener = new ConfirmReasonClickListener(this);
        binding1.confirmReasonText.setOnClickListener(confirmListener);
        SixTextBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.closeView.setOnClickListener(v -> dismiss());

        SixTextBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ReasonOrPermissionClickListener reasonListener = new ReasonOrPermissionClickListener(this, 0);
        binding3.selectReasonText.setOnClickListener(reasonListener);

        SixTextBaseBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoomClickListener roomListener = new RoomClickListener(this, 3);
        binding4.reasonView.setOnClickListener(roomListener);
        SixTextBaseBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lambda captures binding5 and reads the text on each click, so the submitted reason
        // matches what the view shows at that moment.
        binding5.otherReasonView.setOnClickListener(v -> submitReason(binding5.otherReasonView.getText().toString()));
        SixTextBaseBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.moreReasonView.setOnClickListener(v -> submitReason(binding6.moreReasonView.getText().toString()));
    }

    /**
     * Every reason view funnels through here, so all paths open the same time dialog with the
     * reason text as given, an empty string included.
     */
    public final void submitReason(String str) {
        KickoutTimeDialog kickoutTimeDialog = new KickoutTimeDialog(this.roomInfo, this.index, str);
        kickoutTimeDialog.setListener(new KickoutTimeDialog.KickoutListener() {
            @Override
            public final void onKicked(int i) {
                OnReasonSelectedListener listener = KickoutReasonDialog.this.listener;
                if (listener != null) {
                    // Forwards the int from the time dialog unchanged.
                    listener.onSelected(i);
                }
            }
        });
        // The time dialog is shown through the parent manager before this sheet dismisses itself,
        // while it is still attached. getParentFragmentManager throws if the fragment has no
        // manager.
        kickoutTimeDialog.show(getParentFragmentManager(), kickoutTimeDialog.getTag());
        dismiss();
    }

    public interface OnReasonSelectedListener {
        void onSelected(int i);
    }
}
