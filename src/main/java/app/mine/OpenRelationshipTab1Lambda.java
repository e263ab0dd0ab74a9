/*
 * Opens "/module_mine/RelationshipActivity" from MineFragment with "extraCommon" set to 1.
 * requireActivity throws if the fragment is not attached at click time.
 */
package app.mine;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenRelationshipTab1Lambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public OpenRelationshipTab1Lambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // This getInstance result is discarded, and the following call does the navigation.
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_mine/RelationshipActivity")
                .withInt("extraCommon", 1)
                .navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
