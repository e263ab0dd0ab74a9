package ui.home;

import android.view.View;
import android.widget.ImageView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Provider for view type 0. Dating reports 1 and masked chat reports 2 through onItemClick, while
 * FootMarkItemProvider reports 0.
 */
public final class HeaderItemProvider extends BaseItemProvider<Object> {
    public final Function1<? super Integer, Unit> onItemClick;

    public HeaderItemProvider(final Function1<? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    // Binds the header entries (dating, masked chat, host chat)
    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        ImageView datingIV = (ImageView) helper.getView(R.id.iv_dating);
        ImageView maskIV = (ImageView) helper.getView(R.id.iv_masked_chat);
        ImageView hostIV = (ImageView) helper.getView(R.id.iv_host_chat);
        // Each entry reports its own index: dating 1 and masked chat 2 (the type-0 cases of
        // SearchClickListener and WebClickListener), host chat 3.
        datingIV.setOnClickListener(new SearchClickListener(this, 0));
        maskIV.setOnClickListener(new WebClickListener(this, 0));
        hostIV.setOnClickListener(v -> { if (onItemClick != null) onItemClick.invoke(3); });
    }

    @Override
    public final void onClick(BaseViewHolder helper, View view, Object item, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final boolean onLongClick(BaseViewHolder helper, View view, Object item, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }

    // Item view type
    @Override
    public final int getItemViewType() {
        // Must stay distinct from FootMarkItemProvider, which returns 1.
        return 0;
    }

    // Layout resource
    @Override
    public final int getLayoutId() {
        return R.layout.home_item_header_view;
    }
}
