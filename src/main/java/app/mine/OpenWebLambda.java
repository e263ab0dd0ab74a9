/*
 * Click handler that opens "/module_web/WebActivity", passing WebUrls.contactUsUrl as the "url"
 * extra. It navigates from MineFragment's activity, and requireActivity throws if the fragment is
 * detached.
 */
package app.mine;

import android.view.View;

import app.config.WebUrls;
import router.ARouterNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenWebLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenWebLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_web/WebActivity")
                .withString("url", WebUrls.contactUsUrl)
                .navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
