/*
 * Lists users waiting for the mic, each with a rounded avatar, a nickname and reject and agree
 * buttons. Each bind gives the reject button a ResumeCoinsJob and the agree button a
 * MineDialogRepository, both built from this adapter and the row's item.
 */
package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.SortMicBean;

import sortmic.SortMicDialog;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public final class SortMicAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SortMicBean.Mic, BaseViewHolder> {

    /**
     * Holds the MicActionListener passed in; its onMicDecision takes an agree flag and the Mic it
     * concerns.
     */
    public final OnMicDecisionListener listener;

    public interface OnMicDecisionListener {
        void onMicDecision(boolean isAgreed, SortMicBean.Mic mic);
    }

    public SortMicAdapter(ArrayList<SortMicBean.Mic> arrayList, SortMicDialog.MicActionListener micActionListener) {
        // Each row inflates room_item_sort_mic, and the passed list backs the adapter's data.
        super((int) R.layout.room_item_sort_mic, arrayList);
        this.listener = micActionListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, SortMicBean.Mic obj) {
        SortMicBean.Mic item = (SortMicBean.Mic) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView view = (ImageView) holder.getView(R.id.iv_img);
        String avater = item.getAvater();
        coil.ImageLoader imageDisposable = coil.Coil.imageLoader(view.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(view.getContext());
        imageRequestBuilder.data(avater);
        imageRequestBuilder.target(view);
        // Converts 8dp to pixels for all four corners, for example 16px at density 2.0.
        float radius = SizeUtils.dp2px(8.0f);
        imageRequestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageDisposable.enqueue(imageRequestBuilder.build());
        // BaseViewHolder.setText finds the view by id and sets its text in one call.
        holder.setText(R.id.tv_name, item.getNickname());
        ((TextView) holder.getView(R.id.tv_reject)).setOnClickListener(new ResumeCoinsJob(this, item));
        ((TextView) holder.getView(R.id.tv_agree)).setOnClickListener(new MineDialogRepository(this, item));
    }
}
