package router;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's one way into ARouter: the postcard of a route path, to be navigated to. The paths and
 * their screens are listed in AppRoutes.
 */
public final class ARouterNavigator {
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The form of the click handlers: the clicked view, under the parameter name given, must be there. */
    public static Postcard build(View view, String name, String path) {
        Intrinsics.checkNotNullParameter(view, name);
        return build(path);
    }
}
