/*
 * One shared click handler that only null-checks the view, shows a fixed placeholder toast, and
 * returns Unit as a Kotlin one-argument function.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class DebugFeatureClickHandler extends Lambda implements Function1 {
    /**
     * It holds no state, so this single instance serves every caller.
     */
    public static final DebugFeatureClickHandler instance = new DebugFeatureClickHandler();
    
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ToastUtil.show("功能调试中");
        return Unit.INSTANCE;
    }
    
    public DebugFeatureClickHandler() {
        super(1);
    }
}
