/*
 * Holds final references to the nine views of room_dialog_end_live: an avatar, a close icon and
 * seven text views. A concrete subclass looks them up, and the constructor only stores them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of LiveRoomStatsBinding (room_dialog_end_live).
 */
public abstract class LiveRoomStatsBaseBinding extends ViewDataBinding {

    /**
     * A CircleImageView from the hdodenhof library, so it draws its image cropped to a circle.
     */
    public final CircleImageView ivAvatar;

    public final ImageView ivClose;

    public final TextView tvAttentionCount;

    public final TextView tvFansCount;

    public final TextView tvId;

    public final TextView tvLiveTime;

    public final TextView tvRoomSendGiftCount;

    public final TextView tvRoomSendGiftPeopleCount;

    public final TextView tvRoomTurnover;

    public LiveRoomStatsBaseBinding(Object bindingComponent, View root, CircleImageView ivAvatar, ImageView ivClose, TextView tvAttentionCount, TextView tvFansCount, TextView tvId, TextView tvLiveTime, TextView tvRoomSendGiftCount, TextView tvRoomSendGiftPeopleCount, TextView tvRoomTurnover) {
        // 0 means there are no observable fields for ViewDataBinding to watch.
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvAttentionCount = tvAttentionCount;
        this.tvFansCount = tvFansCount;
        this.tvId = tvId;
        this.tvLiveTime = tvLiveTime;
        this.tvRoomSendGiftCount = tvRoomSendGiftCount;
        this.tvRoomSendGiftPeopleCount = tvRoomSendGiftPeopleCount;
        this.tvRoomTurnover = tvRoomTurnover;
    }
}
