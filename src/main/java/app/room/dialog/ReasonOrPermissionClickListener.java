/*
 * Serves two screens, chosen by type. Type 0 submits the select-reason text of a
 * KickoutReasonDialog; any other value requests media read permission for a CoverFragment. target
 * is cast according to type, so a mismatched pair fails with ClassCastException at click time.
 */
package app.room.dialog;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding2.SixTextBaseBinding;
import app.feature.home.CoverFragment;
import app.feature.home.PermissionResultHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.EnumSet;
import java.util.List;

import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.MimeType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonOrPermissionClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment target;

    public ReasonOrPermissionClickListener(BottomSheetDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BottomSheetDialogFragment target = this.target;
        switch (i) {
            case 0:
                KickoutReasonDialog dialog = (KickoutReasonDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SixTextBaseBinding sixTextBaseBinding = dialog.binding;
                if (sixTextBaseBinding != null) {
                    // The text is read on click, so it is whatever selectReasonText shows then.
                    dialog.submitReason(sixTextBaseBinding.selectReasonText.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                CoverFragment fragment = (CoverFragment) target;
                int defaultValue = CoverFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // From API 33 storage access is split into per-media permissions. Newer systems
                // therefore ask for image and video access, and older ones ask to read external
                // storage.
                List permissions = Build.VERSION.SDK_INT >= 33
                        ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
                        : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                EnumSet mediaTypes = EnumSet.allOf(MimeType.class);
                FragmentActivity activity = fragment.requireActivity();
                // The request runs from the fragment's activity. PermissionResultHandler receives
                // the fragment and the set of every MimeType to act on the outcome.
                PermissionX.init(activity).permissions(permissions).request(new PermissionResultHandler(fragment, mediaTypes));
                return;
        }
    }
}
