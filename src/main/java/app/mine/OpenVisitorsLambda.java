/*
 * Click handler that opens the "/module_mine/VisitorsActivity" route from MineFragment's activity;
 * requireActivity throws if the fragment is detached at click time.
 */
package app.mine;

import android.view.View;

import router.ARouterNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenVisitorsLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenVisitorsLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_mine/VisitorsActivity")
                .navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
