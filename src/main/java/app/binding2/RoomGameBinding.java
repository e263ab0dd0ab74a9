/*
 * View binding for the room_fragment_room layout that inflates it and looks up fourteen child
 * views by id, once, in the private constructor. Callers go through inflate, which passes parent
 * and attach straight to LayoutInflater, then read the public final fields. getRoot returns the
 * view that inflate produced.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.view.RoomOwnerView;

import cn.symx.yuelv.R;

/** View binding of the room screen (layout room_fragment_room). */
public final class RoomGameBinding implements ViewBinding {
    public final View root;
    public final TextView tvRoomName;
    public final ImageView ivRank;
    public final ImageView ivOrder;
    public final TextView tvExit;
    public final TextView tvSetting;
    public final FrameLayout ffTop;
    public final FrameLayout ffMiddle;
    public final RoomOwnerView roomOwnerView;
    public final FrameLayout seatContainer;
    public final FrameLayout messageContainer;
    public final TextView tvMic;
    public final TextView tvLeaveSeat;
    public final TextView tvGiftEffect;
    public final TextView tvGift;

    private RoomGameBinding(View root) {
        this.root = root;
        // Each lookup searches the tree under root; an id not found there leaves its field null.
        tvRoomName = root.findViewById(R.id.tvRoomName);
        ivRank = root.findViewById(R.id.ivRank);
        ivOrder = root.findViewById(R.id.ivOrder);
        tvExit = root.findViewById(R.id.tvExit);
        tvSetting = root.findViewById(R.id.tvSetting);
        ffTop = root.findViewById(R.id.ffTop);
        ffMiddle = root.findViewById(R.id.ffMiddle);
        // The field's declared type drives the generic findViewById, so a view of another class
        // under this id throws ClassCastException.
        roomOwnerView = root.findViewById(R.id.roomOwnerView);
        seatContainer = root.findViewById(R.id.seatContainer);
        messageContainer = root.findViewById(R.id.messageContainer);
        tvMic = root.findViewById(R.id.tvMic);
        tvLeaveSeat = root.findViewById(R.id.tvLeaveSeat);
        tvGiftEffect = root.findViewById(R.id.tvGiftEffect);
        tvGift = root.findViewById(R.id.tvGift);
    }

    public static RoomGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a non-null parent, LayoutInflater returns the parent, so root and
        // every lookup then cover the whole parent.
        return new RoomGameBinding(inflater.inflate(R.layout.room_fragment_room, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
