/*
 * Takes a decoration item as a one-argument Kotlin function, logs it as JSON and posts a type-0
 * AnimationRunnable to the main thread, which sets the seat's avatar frame from the item's
 * animation path. A null item reaches the posted job, which hides the frame.
 */
package app.room.ui2;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationFrameAction extends Lambda implements Function1 {

    public final DecorationApi.SeatPanelHolder holder;

    public DecorationFrameAction(DecorationApi.SeatPanelHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) obj;
        // Logs null instead of calling toJson when no item is given.
        LogUtils.d(it != null ? MainKt.toJson(it) : null);
        DecorationApi.SeatPanelHolder holder = this.holder;
        // Posting to the main looper keeps the view changes on the UI thread, whatever thread
        // invokes this function.
        new Handler(Looper.getMainLooper()).post(new AnimationRunnable(it, 0, holder));
        return Unit.INSTANCE;
    }
}
