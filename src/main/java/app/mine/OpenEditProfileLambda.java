/*
 * Click handler that opens "/module_mine/EditPersonalProfileActivity". It passes getActivity, so a
 * detached fragment hands null to navigation instead of throwing.
 */
package app.mine;

import android.view.View;

import router.ARouterNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenEditProfileLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenEditProfileLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        ARouterNavigator.build((View) view, "it", "/module_mine/EditPersonalProfileActivity")
                .navigation(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
