/*
 * Turns a tap on a room row of a category page into entering that room. The row's entity gives the
 * room id, and a RoomNavigateOnText built from the same entity is handed to ConfigHolder along
 * with it.
 */
package app.home.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.config.ConfigHolder;

/**
 * A tap on a room of a category page: enters that room, then opens the room screen.
 */
public final class PartyItemClickListener implements OnItemClickListener {
    public final PartyFragment fragment;

    public PartyItemClickListener(PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Precondition: every item of the adapter is a QuickMultipleEntity whose room is set,
        // because getRoom() is read right after.
        QuickMultipleEntity entity = (QuickMultipleEntity) adapter.getData().get(position);
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        ConfigHolder.getInstance().enterRoom(fragment.requireActivity(), entity.getRoom().getRoom_id(),
                new RoomNavigateOnText(entity));
    }
}
