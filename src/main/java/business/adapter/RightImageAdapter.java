/*
 * Binds RightBean items into rows of business_layout_recyclerview_image_item: each row shows the
 * item's title and content and takes its icon and title colour from the item's select state.
 */
package business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.RightBean;

public final class RightImageAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public RightImageAdapter() {
        super(R.layout.business_layout_recyclerview_image_item);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        RightBean baseGroupedMultiLayoutModel = (RightBean) item;
        // Icon and colour are set in both branches because rows are recycled; a row reused from a
        // selected item would otherwise keep the selected icon and colour.
        if (baseGroupedMultiLayoutModel.isSelect()) {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(baseGroupedMultiLayoutModel.getSelect());
            ((TextView) baseViewHolder.getView(R.id.title)).setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.common_FFE1C9CA));
        } else {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(baseGroupedMultiLayoutModel.getUnselect());
            ((TextView) baseViewHolder.getView(R.id.title)).setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.common_1affffff));
        }
        ((TextView) baseViewHolder.getView(R.id.title)).setText(baseGroupedMultiLayoutModel.getTitle());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(baseGroupedMultiLayoutModel.getContent());
    }
}
