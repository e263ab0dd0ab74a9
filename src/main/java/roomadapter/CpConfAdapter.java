/*
 * Lists CP config items in room_item_cp_conf rows, one item's name per row.
 */
package roomadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import cn.symx.yuelv.R;

/** The CP relation configs of RelationSelectDialog, one name a row. */
public final class CpConfAdapter extends BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder> {
    public CpConfAdapter(List<CpConfBean.CpConfBeanItem> list) {
        // Gives BaseQuickAdapter the row layout and the items. The adapter inflates the layout for
        // each row and calls convert to fill it.
        super(R.layout.room_item_cp_conf, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CpConfBean.CpConfBeanItem item) {
        // Only the name is bound. Anything else in the item is not shown.
        holder.setText(R.id.tv_name, item.getName());
    }
}
