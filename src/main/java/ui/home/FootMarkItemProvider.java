/*
 * Binds the home list row of view type 1. The row has a header label, a create-room button and a
 * horizontal list of footmarks. The row data must be a QuickMultipleEntity. Its alive flag chooses
 * the label, and its footmark list feeds a new FootMarkAdapter on every bind. A tap on the button
 * goes through ClickListener type 0, which passes 0 to onItemClick.
 */
package ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.FootMarkAdapter;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.FootMarkBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class FootMarkItemProvider extends BaseItemProvider<Object> {
    public final Function1<? super Integer, Unit> onItemClick;
    public FootMarkItemProvider(Function1<? super Integer, Unit> onItemClick){
        this.onItemClick = onItemClick;
    }

    // Binds the footmark row: header text, create-room button and the horizontal footmark list
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        // Looks up views by ID on each bind rather than caching them, so every bind of a recycled
        // holder sees the same views.
        RecyclerView footMarkRV = (RecyclerView) baseViewHolder.getView(R.id.rv_galnorix);
        ImageView createRoomIV = (ImageView) baseViewHolder.getView(R.id.iv_create_room);
        TextView nameTV = (TextView) baseViewHolder.getView(R.id.tv_name);
        createRoomIV.setOnClickListener(new ClickListener(this, 0));
        // A null entity or one that is not alive shows "创建房间"; an alive one shows "我的房间".
        nameTV.setText(quickMultipleEntity != null && quickMultipleEntity.isAlive() ? "我的房间" : "创建房间");
        // Holders are recycled, so without this check each rebind would add another spacing
        // decoration and the gaps would grow.
        if (footMarkRV.getItemDecorationCount() <= 0) {
            footMarkRV.addItemDecoration(new ItemSpacingDecoration());
        }
        // A null entity passes the label step above but throws here, before any adapter is set.
        Intrinsics.checkNotNull(quickMultipleEntity);
        List<FootMarkBean> data = quickMultipleEntity.getFootMarkList();
        // A new adapter is created on every bind, so the list's scroll position is not carried
        // across rebinds.
        final FootMarkAdapter footMarkAdapter = new FootMarkAdapter(data);
        footMarkRV.setAdapter(footMarkAdapter);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, Object item, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final boolean onLongClick(BaseViewHolder baseViewHolder, View view, Object item, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        // Returning true consumes the long click, so no further handling follows.
        return true;
    }

    // Item view type
    @Override
    public final int getItemViewType() {
        // Must differ from HeaderItemProvider's 0, or the multi-type adapter could not tell the
        // two rows apart.
        return 1;
    }

    // Layout resource
    @Override
    public final int getLayoutId() {
        return R.layout.home_item_galnorix_view;
    }
}
