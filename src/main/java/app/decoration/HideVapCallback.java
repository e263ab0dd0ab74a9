package app.decoration;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class HideVapCallback extends gm.n_2 implements fm.l_2 {
    public final DecorationActivity activity;

    public HideVapCallback(DecorationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        gm.m_2.f((String) obj, "it");
        DecorationActivity activity = this.activity;
        // Posting defers the hide to the view's message queue rather than running it inside this
        // callback.
        DecorationActivity.bindingOf(activity).vapView.post(new DelayedActionRunnable(activity,0));
        return tl.m_2.a;
    }
}
