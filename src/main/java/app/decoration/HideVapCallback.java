/*
 * Adapts a Kotlin one-argument function that takes a string into a request to hide the decoration
 * activity's vapView.
 */
package app.decoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class HideVapCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final DecorationActivity activity;

    public HideVapCallback(DecorationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        DecorationActivity activity = this.activity;
        // The string is only null-checked; posting a kind 0 DelayedActionRunnable to the vapView
        // defers the hide to the view's message queue.
        DecorationActivity.getBinding(activity).vapView.post(new DelayedActionRunnable(activity,0));
        return Unit.INSTANCE;
    }
}
