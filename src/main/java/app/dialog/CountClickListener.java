/*
 * Routes a click to one of four screens by type, casting the stored fragment to the matching class
 * each time. Type 0 steps a BoxComposeDialog count down, type 1 opens the billboard page in a
 * WebViewDialog, type 2 either clears a room password or opens the password dialog, and any other
 * type opens a RoomSeatDialog for the room owner.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MineDialogBoxComposesBinding;
import app.room.gift.RoomManager;
import app.room.ui.RoomOwnerFragment;
import app.room.ui.RoomSeatCallback;

import app.config.WebUrls;
import app.room.dialog.ChangePasswordDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.RoomSeatDialog;
import app.room.dialog.VoiceRoomClearPasswordCoroutineKt;
import app.room.dialog.WebViewDialog;
import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CountClickListener implements View.OnClickListener {

    /**
     * Must be the class that type selects; a mismatch fails with ClassCastException at the cast.
     */
    public final Fragment fragment;
    public final int type;

    public CountClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                BoxComposeDialog dialog = (BoxComposeDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                MineDialogBoxComposesBinding binding = dialog.binding;
                if (binding != null) {
                    // Reads the field text rather than dialog.count, so the value on screen is the
                    // one decremented.
                    String countText = binding.etInputNum.getText().toString();
                    // An empty field, which the dialog's watcher treats as 1, is left alone.
                    if (countText.isEmpty()) {
                        return;
                    }
                    int count = Integer.parseInt(countText);
                    // The floor is 1: with text "3" the field becomes "2", and with "1" nothing
                    // changes. The new text fires the dialog's watcher, which updates count and
                    // the labels.
                    if (count > 1) {
                        count--;
                        MineDialogBoxComposesBinding bindingFrom = dialog.binding;
                        if (bindingFrom != null) {
                            bindingFrom.etInputNum.setText(String.valueOf(count));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                GameSingingDialog gameDialogFrom = (GameSingingDialog) fragment;
                int companionFrom = GameSingingDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(gameDialogFrom, "this$0");
                String nUrl = WebUrls.tonality2401BillboardUrl;
                WebViewDialog webViewDialog = new WebViewDialog(nUrl);
                // Shown through the parent fragment manager, so it sits beside the game dialog
                // rather than inside it.
                webViewDialog.show(gameDialogFrom.getParentFragmentManager(), webViewDialog.getTag());
                return;
            case 2:
                RoomConfigDialog configDialog = (RoomConfigDialog) fragment;
                int companion2 = RoomConfigDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                RoomInfoBean roomInfo2 = configDialog.roomInfo;
                // roomInfo must be set before this click; Intrinsics.checkNotNull throws
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(roomInfo2);
                // A room that needs a password has it cleared in the dialog's lifecycle scope;
                // otherwise ChangePasswordDialog is opened with the same room info.
                if (roomInfo2.is_need_pwd()) {
                    BuildersKt.launch(LifecycleScopes.of(configDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> VoiceRoomClearPasswordCoroutineKt.clearPassword(configDialog, c));
                    return;
                }
                RoomInfoBean roomInfo1 = configDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfo1);
                ChangePasswordDialog passwordDialog = new ChangePasswordDialog(roomInfo1);
                passwordDialog.show(configDialog.getParentFragmentManager(), passwordDialog.getTag());
                return;
            default:
                RoomOwnerFragment ownerDialog = (RoomOwnerFragment) fragment;
                int companion3 = RoomOwnerFragment.COMPANION;
                Intrinsics.checkNotNullParameter(ownerDialog, "this$0");
                // A null room info from the view model makes the click do nothing.
                RoomInfoBean roomInfo = ownerDialog.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    // The seat dialog gets the current session role from the RoomManager instance.
                    int seatRole = RoomManager.instanceHolder.getInstance().session.role;
                    RoomSeatCallback callback = RoomSeatCallback.INSTANCE;
                    RoomSeatDialog offDialog = new RoomSeatDialog(roomInfo, seatRole, 0, callback);
                    offDialog.show(ownerDialog.getParentFragmentManager(), offDialog.getTag());
                    return;
                }
                return;
        }
    }
}
