package app.room.ui2;

import android.view.View;

import com.star.cosmo.room.bean.SortMicBean;

/**
 * A mic queue row's reject button: tells the adapter's listener the mic is not agreed.
 */
public final class ResumeCoinsJob implements View.OnClickListener {
    public final SortMicAdapter adapter;
    public final SortMicBean.Mic item;

    public ResumeCoinsJob(SortMicAdapter adapter, SortMicBean.Mic item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) adapter.listener.onMicDecision(false, item);
    }
}
