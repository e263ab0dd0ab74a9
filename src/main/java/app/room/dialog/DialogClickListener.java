/*
 * Sends one bottom-sheet click to one of three dialog actions, picked by kind: choosing the 60
 * time option, replacing a time menu with a time chooser, or starting a wallet request. Each
 * branch casts target, so it must be the dialog type its kind expects.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.wallet.ui.WalletViewModel;

import app.ktx.ViewModelExt;
import app.wallet.dialog.WalletCallback;
import app.wallet.dialog.WalletSheetDialog;
import app.wallet.vm.WalletRequestCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

  /**
   * 0 and 1 pick their own branches; any other value takes the WalletSheetDialog branch.
   */
  public final int kind;

  public final BottomSheetDialogFragment target;

  public DialogClickListener(BottomSheetDialogFragment target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Shared click handler; kind selects which dialog's action runs.
  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    BottomSheetDialogFragment target = this.target;
    switch (kind) {
      case 0: {
        RoomChooseTimeDialog chooseDialog = (RoomChooseTimeDialog) target;
        Intrinsics.checkNotNullParameter(chooseDialog, "this$0");
        chooseDialog.selectTime("60");
        return;
      }
      case 1: {
        RoomTimeMenuDialog menuDialog = (RoomTimeMenuDialog) target;
        Intrinsics.checkNotNullParameter(menuDialog, "this$0");
        RoomChooseTimeDialog chooseDialog =
            new RoomChooseTimeDialog(menuDialog.roomInfo, menuDialog.timeType);
        // The chooser is shown through the menu's parent fragment manager before the menu is
        // dismissed; getParentFragmentManager throws once the menu is detached, so swapping these
        // two steps can fail.
        chooseDialog.show(menuDialog.getParentFragmentManager(), chooseDialog.getTag());
        menuDialog.dismiss();
        return;
      }
      default: {
        WalletSheetDialog walletDialog = (WalletSheetDialog) target;
        Intrinsics.checkNotNullParameter(walletDialog, "this$0");
        // updateState(0) runs before the request is launched; the request gets the dialog's view
        // model, the number 2 and a WalletCallback wrapping this dialog, and runs through
        // ViewModelExt.launch.
        walletDialog.updateState(0);
        WalletViewModel model = walletDialog.getViewModel();
        WalletCallback callback = new WalletCallback(walletDialog);
        ViewModelExt.launch(model, (scope, c) -> new WalletRequestCoroutine(model, 2, callback).run(c));
        return;
      }
    }
  }
}
