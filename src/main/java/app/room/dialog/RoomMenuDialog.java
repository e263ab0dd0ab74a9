package app.room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The room's menu sheet; its close entry dismisses it.
 */
public final class RoomMenuDialog extends BottomSheetDialogFragment {
    public static final int Companion = 0;
}
