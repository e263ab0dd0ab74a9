package app.room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

/**
 * The count-down menu of a seat (timeType, 1 up) of the room: pick a length (RoomChooseTimeDialog) or end it.
 */
public final class RoomTimeMenuDialog extends BottomSheetDialogFragment {
    public final RoomInfoBean roomInfo;
    public final int timeType;

    public RoomTimeMenuDialog(RoomInfoBean roomInfo, int timeType) {
        this.roomInfo = roomInfo;
        this.timeType = timeType;
    }
}
