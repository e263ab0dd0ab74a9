/*
 * Shared runnable whose type chooses the action. Type 0 dismisses a GamePurchaseSuccessDialog. Any
 * other value asks a RoomFragment's view model to refresh that fragment's room.
 */
package app.room.dialog;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.ui.roombase.RoomFragment;

public final class DismissOrScrollRunnable implements Runnable {
    // Selects which fragment action runs
    public final int type;
    public final Fragment target;

    public DismissOrScrollRunnable(Fragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                GamePurchaseSuccessDialog gamePurchaseSuccessDialog = (GamePurchaseSuccessDialog) this.target;
                // Dismissing after the fragment state is saved would throw IllegalStateException,
                // so the dismiss is skipped in that case.
                if (!gamePurchaseSuccessDialog.isStateSaved()) {
                    gamePurchaseSuccessDialog.dismiss();
                    return;
                }
                return;
            default:
                RoomFragment roomFragment = (RoomFragment) this.target;
                roomFragment.getViewModel().refresh(roomFragment.getRoomId());
                return;
        }
    }
}
