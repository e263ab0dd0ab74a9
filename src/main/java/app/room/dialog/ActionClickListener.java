/*
 * Sends one click to one of three owner actions, picked by the kind fixed at construction: opening
 * the wallet screen from a LoudSpeakerDialog, passing the click to a ListDrawerPopupView's
 * listener, or going back from WalletActivityV2. Each branch casts target to its own owner type,
 * so a mismatched target and kind throws ClassCastException on click.
 */
package app.room.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import router.ARouterNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * 0 and 1 pick their own branches; every other value, such as 2 or -1, falls to the
   * WalletActivityV2 branch.
   */
  public final int kind;

  public final LifecycleOwner target;

  public ActionClickListener(LifecycleOwner target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Shared click handler; kind selects which owner's action runs.
  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    LifecycleOwner target = this.target;
    switch (kind) {
      case 0: {
        Fragment fragment = (LoudSpeakerDialog) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ARouterNavigator.getInstance();
        // requireActivity throws if the dialog is no longer attached when the click arrives.
        ARouterNavigator.build("/module_wallet/WalletActivityV2").navigation(fragment.requireActivity());
        return;
      }
      case 1: {
        ListDrawerPopupView drawer = (ListDrawerPopupView) target;
        Intrinsics.checkNotNullParameter(drawer, "this$0");
        ListDrawerPopupView.Listener listener = drawer.listener;
        if (listener != null) {
          listener.onDrawerClick();
        }
        return;
      }
      default: {
        ComponentActivity activity = (WalletActivityV2) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        return;
      }
    }
  }
}
