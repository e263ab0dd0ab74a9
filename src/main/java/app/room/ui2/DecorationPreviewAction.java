/*
 * Takes a decoration item, which may be null, as its single argument and passes its JSON form, or
 * null, to c_2.a. It then posts a DecorationPreviewRunnable built from the item and the seat panel
 * holder to the main thread.
 */
package app.room.ui2;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.c_2;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

public final class DecorationPreviewAction extends gm.n_2 implements fm.l_2 {

    public final DecorationApi.SeatPanelHolder holder;

    public DecorationPreviewAction(DecorationApi.SeatPanelHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem it = (DecorationBean.DecorationBeanItem) obj;
        c_2.a(it != null ? MainKt.toJson(it) : null);
        DecorationApi.SeatPanelHolder holder = this.holder;
        // A new runnable is built on each call and runs later on the main looper, using the holder
        // captured when this object was constructed.
        new Handler(Looper.getMainLooper()).post(new DecorationPreviewRunnable(it, holder));
        return tl.m_2.a;
    }
}
