package app.room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A room bottom sheet that PanelClickListener closes (the own-seat menu RoomSelfDialog is one). */
public class RoomBottomSheetDialog extends BottomSheetDialogFragment {
    public static final int COMPANION = 0;
}
