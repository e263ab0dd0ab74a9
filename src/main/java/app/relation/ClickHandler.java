/*
 * One click listener shared by several screens, where clickType decides both what target is and
 * what happens. Type 0 is the relation dialog's buy button, and type 1 opens a contribution
 * sender's home page. Type 2 closes the purchase-success dialog. Any other value reports 0 to the
 * room config dialog's callback and closes that dialog. The target must be of the class the type
 * expects, or the cast throws ClassCastException.
 */
package app.relation;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.ContributionBean;

import app.room.dialog.GamePurchaseSuccessDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import app.scope.DialogScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import toast.ToastUtil;

public final class ClickHandler implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickHandler(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int userId = 0;
        switch (clickType) {
            case 0: {
                ChooseRelationDialog dialog = (ChooseRelationDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // With no selected item only a toast is shown and no purchase job starts.
                if (dialog.selectedItem == null) {
                    ToastUtil.show("请选择需要购买的关系");
                } else {
                    BuildersKt.launch(DialogScope.of(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseRelationJob(dialog, null));
                }
                return;
            }
            case 1: {
                ContributionBean.ContributionBeanItem item = (ContributionBean.ContributionBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A sender user id of 0 marks a hidden sender, so a toast is shown instead of
                // opening a page.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    Postcard build = ARouterNavigator.build("/module_main/PersonalHomePageActivity");
                    ContributionBean.ContributionBeanItem.SenderUserInfo sender_user_info = item.getSender_user_info();
                    if (sender_user_info != null) {
                        userId = sender_user_info.getUser_id();
                    }
                    build.withInt("extraCommon", userId).navigation();
                }
                return;
            }
            case 2: {
                GamePurchaseSuccessDialog dialog2 = (GamePurchaseSuccessDialog) target;
                // Reading the static field makes sure the dialog class is initialized
                int stateDefault = GamePurchaseSuccessDialog.$stable;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
            }
            default: {
                RoomConfigDialog dialog3 = (RoomConfigDialog) target;
                int defaultStyle = RoomConfigDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // The callback is optional; without it the dialog still closes.
                Function1 callback = dialog3.onMicCountSelected;
                if (callback != null) {
                    // This branch always passes 0, so every clickType other than 0, 1 and 2 sends
                    // the same value.
                    callback.invoke(0);
                }
                dialog3.dismiss();
                return;
            }
        }
    }
}
