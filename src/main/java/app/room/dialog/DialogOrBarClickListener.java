/*
 * Shared click listener whose type chooses the action. Type 0 dismisses a KickoutTimeDialog. Any
 * other value forwards the click to a BottomBarView's listener, if one is set.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.view.bottombar.BottomBarView;

public final class DialogOrBarClickListener implements View.OnClickListener {
    // Selects which target's click action runs
    public final int type;
    public final Object target;

    /**
     * The target must match the type: a KickoutTimeDialog for 0, a BottomBarView otherwise; a
     * mismatch fails with ClassCastException on click.
     */
    public DialogOrBarClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) this.target;
                kickoutTimeDialog.dismiss();
                return;
            default:
                BottomBarView bottomBarView = (BottomBarView) this.target;
                BottomBarView.ClickListener clickListener = bottomBarView.clickListener;
                // A bar with no listener ignores the click.
                if (clickListener != null) {
                    clickListener.onActionClick();
                    return;
                }
                return;
        }
    }
}
