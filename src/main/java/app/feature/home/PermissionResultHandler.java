/*
 * Reacts to a PermissionX request result for a CoverFragment. Only when granted is true does it
 * open the Matisse picker from that fragment, limited to the media types in the given set. The
 * picker is set up for a single counted selection of one media type, with no preview or
 * original-image option and with Glide as the image engine. Its result comes back under the fixed
 * requestCode.
 */
package app.feature.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.listener.OnSelectedListener;

import com.permissionx.guolindev.callback.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import me.AppContext;

public final class PermissionResultHandler implements RequestCallback {
    public final CoverFragment owner;
    public final Set permissions;
    public final int requestCode;

    public PermissionResultHandler(CoverFragment owner, EnumSet permissions) {
        this.owner = owner;
        this.permissions = permissions;
        // forResult passes this code, so the picker's result reaches the fragment tagged with it.
        this.requestCode = 51;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        Fragment coverFragment = this.owner;
        // This throws if owner is null, before any picker setup starts.
        Intrinsics.checkNotNullParameter(coverFragment, "this$0");
        if (granted) {
            FragmentActivity fragmentActivity = coverFragment.getActivity();
            Matisse simpleCropEngine = Matisse.from(coverFragment);
            Set set = this.permissions;
            SelectionCreator creator = simpleCropEngine.choose(set);
            creator.countable(true);
            creator.showSingleMediaType(true);
            OnSelectedListener removeCallback = (uriList, pathList) -> { };
            SelectionSpec imageEngine = SelectionSpec.getInstance();
            // SelectionSpec.getInstance() is a single shared object, so every setting assigned here
            // stays in place for later picker launches too.
            imageEngine.onSelectedListener = removeCallback;
            // Builder calls and the direct field writes change the same SelectionSpec object, so
            // maxSelectable is set to 1 both ways with the same outcome.
            creator.maxSelectable(1);
            imageEngine.showPreview = false;
            creator.originalEnable(false);
            imageEngine.maxSelectable = 1;
            Context context = AppContext.context;
            Context appContext = AppContext.get();
            imageEngine.imageEngine = new GlideEngine();
            // forResult launches the picker, so every setting above must be in place before this
            // call.
            creator.forResult(this.requestCode);
        }
    }
}
