package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.room.gift.RoomManager;
import app.scope.LifecycleScopes;
import app.ui.dialog.RealNameDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import router.ARouterNavigator;
import toast.ToastUtil;

/**
 * The RoomConfigDialog entries that the shared click dispatchers serve (app.dialog.FragmentClickListener and
 * CountClickListener, app.ui.callbacks.GeneralSettingClickListener and ActivityActionClickListener,
 * app.relation.ClickHandler and MultiClickHandler): their RoomConfigDialog branches, for the settings sheet while
 * those dispatchers wait for the other screens they serve. kind 0 background, 1 password, 2 manager settings,
 * 3 dissolve the room, 4 minimise, 5 music.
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
        switch (kind) {
            case 0: {
                RoomInfoBean roomInfo = configDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfo);
                EditBgRoomDialog editBgRoomDialog = new EditBgRoomDialog(roomInfo);
                editBgRoomDialog.show(configDialog.getParentFragmentManager(), editBgRoomDialog.getTag());
                configDialog.dismiss();
                return;
            }
            case 1: {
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
                return;
            }
            case 2: {
                // Non-owners only get a toast, and the dialog stays open.
                if (!RoomManager.instanceHolder.getInstance().isSelfRoomOwner()) {
                    ToastUtil.show("只有房主才有操作管理员权限");
                } else {
                    Postcard postcard = ARouterNavigator.build("/module_room/ManagerSettingActivity");
                    RoomInfoBean roomInfo = configDialog.roomInfo;
                    postcard.withInt("extraRoomID", roomInfo != null ? roomInfo.getRoom_id() : 0).navigation();
                    configDialog.dismiss();
                }
                return;
            }
            case 3: {
                if (!RoomManager.instanceHolder.getInstance().isSelfRoomOwner()) {
                    ToastUtil.show("只有房主才可以解散房间");
                } else {
                    RealNameDialog dialog = new RealNameDialog();
                    dialog.setContent("解散房间将清空房间人员哦～");
                    dialog.setLeftBtn("确定");
                    dialog.setRightBtn("取消");
                    dialog.setListener(new RoomConfirmCallback(configDialog));
                    configDialog.confirmDialog = dialog;
                    FragmentManager parentFragmentManager = configDialog.getParentFragmentManager();
                    Fragment confirmDialog = configDialog.confirmDialog;
                    dialog.show(parentFragmentManager, confirmDialog.getTag());
                }
                return;
            }
            case 4: {
                Function1<? super Integer, kotlin.Unit> callback = configDialog.onMicCountSelected;
                if (callback != null) {
                    callback.invoke(0);
                }
                configDialog.dismiss();
                return;
            }
            default:
                ARouterNavigator.build("/module_room/MusicRoomActivity").navigation();
                configDialog.dismiss();
        }
    }
}
