package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.SortMicBean;

import sortmic.SortMicDialog;
import v4.DimensionUtils;

import java.util.ArrayList;

/**
 * Row adapter for the mic queue. Each row shows the avatar and nickname, plus reject and agree
 * buttons bound to that row's mic.
 */
public final class SortMicAdapter extends x5.j_2 {

    public final OnMicDecisionListener listener;

    public interface OnMicDecisionListener {
        void onMicDecision(boolean isAgreed, SortMicBean.Mic mic);
    }

    /**
     * The dialog's MicActionListener is stored as an OnMicDecisionListener, so it must implement
     * that interface.
     */
    public SortMicAdapter(ArrayList arrayList, SortMicDialog.MicActionListener micActionListener) {
        super((int) R.layout.room_item_sort_mic, arrayList);
        this.listener = micActionListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        SortMicBean.Mic item = (SortMicBean.Mic) obj;
        gm.m_2.f(holder, "holder");
        gm.m_2.f(item, "item");
        ImageView view = (ImageView) holder.getView(R.id.iv_img);
        String avater = item.getAvater();
        i2.g_2 imageDisposable = i2.a_2.e(view.getContext());
        s2.g_2.a_2 imageRequestBuilder = new s2.g_2.a_2(view.getContext());
        imageRequestBuilder.c = avater;
        imageRequestBuilder.d(view);
        // The 8dp corner radius is converted to pixels so all four avatar corners round the same
        // on any screen density.
        float radius = DimensionUtils.dp2px(8.0f);
        imageRequestBuilder.e(new v2.b_2(radius, radius, radius, radius));
        imageDisposable.c(imageRequestBuilder.a());
        holder.setText(R.id.tv_name, item.getNickname());
        ((TextView) holder.getView(R.id.tv_reject)).setOnClickListener(new ResumeCoinsJob(this, item));
        ((TextView) holder.getView(R.id.tv_agree)).setOnClickListener(new MineDialogRepository(this, item));
    }
}
