package app.feature.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.n_2;

import bk.PickerSpec;

import callback.ResultListener;

import gf.PickerHandler;

import gm.Intrinsics;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import k3.RemoveCallback;

import me.AppContext;

import yj.PickerSource;

/**
 * Runs when the permission request finishes. It opens the image picker only when permission is
 * granted and otherwise does nothing.
 */
public final class PermissionResultHandler implements ResultListener {
    public final CoverFragment owner;
    public final Set permissions;
    public final int requestCode;

    public PermissionResultHandler(CoverFragment owner, EnumSet permissions) {
        this.owner = owner;
        this.permissions = permissions;
        // The picker is launched with this fixed request code in b().
        this.requestCode = 51;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        Fragment coverFragment = this.owner;
        Intrinsics.checkNotNullParameter(coverFragment, "this$0");
        if (granted) {
            FragmentActivity fragmentActivity = coverFragment.getActivity();
            PickerSource simpleCropEngine = new PickerSource(fragmentActivity, coverFragment);
            Set set = this.permissions;
            n_2 creator = new n_2(simpleCropEngine, set);
            creator.a();
            creator.e();
            RemoveCallback removeCallback = new RemoveCallback();
            PickerSpec imageEngine = PickerSpec.Holder.INSTANCE;
            // PickerSpec.Holder.INSTANCE is a single shared object, so every setting assigned here
            // stays in place for later picker launches too.
            imageEngine.removeCallback = removeCallback;
            creator.c(1);
            imageEngine.enabled = false;
            creator.d();
            imageEngine.count = 10;
            Context context = AppContext.context;
            Context appContext = AppContext.Companion.getContext();
            imageEngine.handler = new PickerHandler(appContext);
            // Launches last, after all configuration on the creator and the shared spec is done.
            creator.b(this.requestCode);
        }
    }
}
