/*
 * One click listener class serves four screens. action chooses the branch, and target holds the
 * object that branch casts and works on. Case 0 starts room creation from MineFragment, case 1
 * opens a confirm dialog over CountMicDialog, case 2 shows loading and launches chat clearing for
 * ScreenManagerDialog, and any other value flips a view's visibility in a MusicRoomBinding. If the
 * action and target types do not match, the cast throws ClassCastException on click.
 */
package app.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.star.cosmo.mine.ui.MineViewModel;

import app.ktx.ViewModelExt;
import app.scope.LifecycleScopes;
import app.ui.dialog.ConfirmDialog;
import oe.ViewUtils;
import user.manager.UserManager;
import app.binding2.MusicRoomBinding;
import app.room.dialog.ClearRoomChatAction;
import app.room.dialog.ConfirmClickListener;
import app.room.dialog.CountMicDialog;
import app.room.dialog.ScreenManagerDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0, 1 and 2 are handled explicitly, and every other value takes the default
     * MusicRoomBinding branch.
     */
    public final int action;
    /**
     * Receiver for the chosen branch; its runtime type must match what that action casts to.
     */
    public final Object target;

    public ActionClickListener(Object o, int i) {
        action = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MineFragment fragment = (MineFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginUserInfoBean bean = UserManager.Companion.getInstance().getLoginUserInfo();
                UserInfoBean userInfo = bean != null ? bean.getUserInfo() : null;
                // The toast appears only when user info exists and identity_verified is 0. No
                // login info, no user info, or any nonzero value such as 1 all go on to create the
                // room.
                if (userInfo != null && userInfo.getIdentity_verified() == 0) {
                    fragment.showToast("\u521b\u5efa\u623f\u95f4\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1");
                } else {
                    MineViewModel model = fragment.getMineViewModel();
                    model.getClass();
                    // CreateRoomTask is launched on the view model through ViewModelExt.launch,
                    // and the click handler returns without waiting for it.
                    ViewModelExt.launch(model, new CreateRoomTask(model, null));
                }
                return;
            }
            case 1: {
                CountMicDialog dialog = (CountMicDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ConfirmClickListener listener = new ConfirmClickListener(dialog);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setUserName("\u662f\u5426\u7acb\u5373\u6e05\u7a7a\u9ea6\u4f4d\u8ba1\u6570");
                confirmDialog.setLeftText("\u786e\u5b9a");
                confirmDialog.setRightText("\u53d6\u6d88");
                confirmDialog.setCallback(listener);
                // The new dialog is stored on CountMicDialog first, and the tag passed to show is
                // then read back from that stored field.
                dialog.confirmDialog = confirmDialog;
                // Showing it through the child fragment manager attaches the confirm dialog under
                // CountMicDialog rather than the activity.
                FragmentManager childFragmentManager = dialog.getChildFragmentManager();
                Fragment shownDialog = dialog.confirmDialog;
                Intrinsics.checkNotNull(shownDialog);
                confirmDialog.show(childFragmentManager, shownDialog.getTag());
                return;
            }
            case 2: {
                ScreenManagerDialog dialog = (ScreenManagerDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The loading view is made visible before the coroutine starts.
                // ClearRoomChatAction then runs with the default start mode in the scope that
                // LifecycleScopes.of returns for the dialog.
                LoadingViewKt.toggleVisibility(dialog.getLoadingView(), true);
                BuildersKt.launch(LifecycleScopes.of(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ClearRoomChatAction(dialog).run(c));
                return;
            }
            default: {
                MusicRoomBinding binding = (MusicRoomBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_initView");
                View flValue = binding.flValue;
                Intrinsics.checkNotNullExpressionValue(flValue, "flValue");
                // A visibility of 0 is View.VISIBLE, so a visible flValue is hidden, and invisible
                // or gone is made visible.
                ViewUtils.setVisible(flValue, !(flValue.getVisibility() == 0));
                return;
            }
        }
    }
}
