package ui.home;

import android.view.View;
import android.widget.ImageView;

import app.ui.dialog.DialogClickListener;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fm.Function1;

import gm.Intrinsics;

import tl.Unit;

/**
 * Provider for view type 0. Dating reports 1 and masked chat reports 2 through onItemClick, while
 * GalnorixItemProvider reports 0.
 */
public final class HeaderItemProvider extends g6.a_2 {
    public final Function1<? super Integer, Unit> onItemClick;

    public HeaderItemProvider(final Function1<? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    // Binds the header entries (dating, masked chat, host chat)
    @Override
    public final void a(BaseViewHolder helper, Object item) {
        Intrinsics.f(helper, "helper");
        ImageView datingIV = (ImageView) helper.getView(R.id.iv_dating);
        ImageView maskIV = (ImageView) helper.getView(R.id.iv_masked_chat);
        ImageView hostIV = (ImageView) helper.getView(R.id.iv_host_chat);
        // Each listener's type-0 case carries a fixed index, so the class chosen decides which
        // value is reported.
        datingIV.setOnClickListener(new SearchClickListener(this, 0));
        maskIV.setOnClickListener(new WebClickListener(this, 0));
        hostIV.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void d(BaseViewHolder helper, View view, Object item) {
        Intrinsics.f(helper, "helper");
        Intrinsics.f(view, "view");
    }

    @Override
    public final boolean f(BaseViewHolder helper, View view, Object item) {
        Intrinsics.f(helper, "helper");
        Intrinsics.f(view, "view");
        return true;
    }

    // Item view type
    @Override
    public final int b() {
        // Must stay distinct from GalnorixItemProvider, which returns 1.
        return 0;
    }

    // Layout resource
    @Override
    public final int c() {
        return R.layout.home_item_header_view;
    }
}
