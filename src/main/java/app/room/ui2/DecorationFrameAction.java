package app.room.ui2;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.c_2;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

/**
 * Callback for a seat's decoration. It logs the item as JSON, or null, and hands it to
 * AnimationRunnable type 0.
 */
public final class DecorationFrameAction extends gm.n_2 implements fm.l_2 {

    public final DecorationApi.SeatPanelHolder holder;

    public DecorationFrameAction(DecorationApi.SeatPanelHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) obj;
        c_2.a(it != null ? MainKt.toJson(it) : null);
        DecorationApi.SeatPanelHolder holder = this.holder;
        // Posting to the main looper keeps the view update on the UI thread whichever thread calls
        // invoke.
        new Handler(Looper.getMainLooper()).post(new AnimationRunnable(it, 0, holder));
        return tl.m_2.a;
    }
}
