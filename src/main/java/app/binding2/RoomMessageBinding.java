/*
 * View binding for room_fragment_message that inflates the layout detached and looks up its
 * RecyclerView and unread-count TextView by id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.symx.yuelv.R;

/** View binding of the room's notice list (layout room_fragment_message). */
public final class RoomMessageBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final TextView tvUnReadCount;

    private RoomMessageBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        tvUnReadCount = root.findViewById(R.id.tvUnReadCount);
    }

    public static RoomMessageBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout_* attributes are not
        // turned into layout params until a parent adds it.
        return new RoomMessageBinding(inflater.inflate(R.layout.room_fragment_message, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
