/*
 * Handles the buttons of a HomeFragment4's real-name dialog. The negative button does nothing; the
 * positive one opens the real-name authentication screen and then closes the dialog immediately.
 */
package app.home.fragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.RealNameDialog;
import router.ARouterNavigator;

public final class RealNameDialogListener implements RealNameDialog.ClickListener {
    public final FragmentActivity activity;
    public final HomeFragment4 owner;

    public RealNameDialogListener(FragmentActivity fragmentActivity, HomeFragment4 homeFragment) {
        this.activity = fragmentActivity;
        this.owner = homeFragment;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        ARouterNavigator.build("/module_mine/RealNameAuthenticationActivity").navigation(this.activity);
        DialogFragment dialog = this.owner.realNameDialog;
        // If the owner's dialog field is already null, only the navigation happens.
        if (dialog != null) {
            dialog.dismissNow();
        }
    }
}
