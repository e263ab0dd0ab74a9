package app.room.ui2;

import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;

/**
 * A background row's click: marks that item as the only selected one, redraws the list and hands
 * the item to the adapter's listener.
 */
public final class LiveBgItemClickListener implements View.OnClickListener {
    private final LiveBgAdapter adapter;
    private final RoomBgBeanItem item;

    public LiveBgItemClickListener(LiveBgAdapter adapter, RoomBgBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        for (RoomBgBeanItem other : adapter.getData()) {
            other.setSelect(other == item);
        }
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) adapter.listener.onBgSelected(item);
    }
}
