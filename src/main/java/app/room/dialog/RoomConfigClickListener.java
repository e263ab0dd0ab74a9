package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings sheet's password entry: the RoomConfigDialog branch of app.dialog.CountClickListener (its kind 2),
 * which stays out of the build (its RoomOwnerFragment branch opens a RoomSeatDialog nobody has).
 * kind 1 password: clear it on a room that has one, else the 6-digit input.
 */
public final class RoomConfigClickListener implements View.OnClickListener {
    public final RoomConfigDialog configDialog;
    public final int kind;

    public RoomConfigClickListener(RoomConfigDialog configDialog, int kind) {
        this.configDialog = configDialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RoomConfigDialog configDialog = this.configDialog;
        RoomInfoBean roomInfo2 = configDialog.roomInfo;
        Intrinsics.checkNotNull(roomInfo2);
        // A room that already needs a password has it cleared; one without opens the 6-digit input.
        if (roomInfo2.is_need_pwd()) {
            BuildersKt.launch(LifecycleScopes.of(configDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, c) -> VoiceRoomClearPasswordCoroutineKt.clearPassword(configDialog, c));
            return;
        }
        ChangePasswordDialog passwordDialog = new ChangePasswordDialog(roomInfo2);
        passwordDialog.show(configDialog.getParentFragmentManager(), passwordDialog.getTag());
    }
}
