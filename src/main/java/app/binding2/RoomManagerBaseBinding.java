/*
 * Abstract data binding base that holds fourteen TextViews of a room settings dialog as public
 * final fields. The constructor sets each field once, in the order it receives the views. A
 * subclass supplies the root and the views, and the base registers no observable fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RoomManagerBinding (room_dialog_config), named as RoomConfigDialog reads it: tv_relation, tv_room_bg,
 * tv_room_dismiss, tv_room_effect, tv_room_info, tv_room_lock, tv_room_manager, tv_room_manager_scren, tv_room_mic,
 * tv_room_mic_count, tv_room_min, tv_room_mixer, tv_room_pk, tv_room_player.
 */
public abstract class RoomManagerBaseBinding extends ViewDataBinding {

    public final TextView tvRelation;

    public final TextView tvRoomBg;

    public final TextView tvGeneralSetting;

    public final TextView tvLiveEffect;

    public final TextView tvRoomNotice;

    public final TextView tvCount;

    public final TextView tvActivity;

    public final TextView tvPkModel;

    public final TextView tvSeatLayout;

    public final TextView tvRoomMicCount;

    public final TextView tvRelationSetting;

    public final TextView tvRoomBgSetting;

    public final TextView tvRoomPk;

    public final TextView tvMultiSetting;

    /**
     * Arguments are assigned by position, and all share the type TextView. A subclass passing
     * views in a different order puts them in the wrong fields without any error.
     */
    public RoomManagerBaseBinding(Object bindingComponent, View root, TextView tvRelation, TextView tvRoomBg, TextView tvGeneralSetting, TextView tvLiveEffect, TextView tvRoomNotice, TextView tvCount, TextView tvActivity, TextView tvPkModel, TextView tvSeatLayout, TextView tvRoomMicCount, TextView tvRelationSetting, TextView tvRoomBgSetting, TextView tvRoomPk, TextView tvMultiSetting) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.tvRelation = tvRelation;
        this.tvRoomBg = tvRoomBg;
        this.tvGeneralSetting = tvGeneralSetting;
        this.tvLiveEffect = tvLiveEffect;
        this.tvRoomNotice = tvRoomNotice;
        this.tvCount = tvCount;
        this.tvActivity = tvActivity;
        this.tvPkModel = tvPkModel;
        this.tvSeatLayout = tvSeatLayout;
        this.tvRoomMicCount = tvRoomMicCount;
        this.tvRelationSetting = tvRelationSetting;
        this.tvRoomBgSetting = tvRoomBgSetting;
        this.tvRoomPk = tvRoomPk;
        this.tvMultiSetting = tvMultiSetting;
    }
}
