/*
 * Shared click listener where clickType decides what target is and what happens. Type 0 opens the
 * relation screen with the fragment's user data serialized to JSON, and type 1 opens a guardian
 * sender's home page. Type 2 closes the purchase-success dialog, and type 3 opens the music room
 * and closes the room config dialog. Any other value finishes the global rank activity. The target
 * must match the class the type expects, or the cast throws.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import app.room.dialog.GamePurchaseSuccessDialog;
import app.room.dialog.RoomConfigDialog;
import com.star.cosmo.common.ktx.MainKt;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class MultiClickHandler implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public MultiClickHandler(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                // Reading the static field makes sure the fragment class is initialized
                int staticInit = PersonalInfoFragment.STATIC_INIT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The user data is passed as a JSON string in the userData extra, not as an
                // object.
                ARouterNavigator.getInstance().build("/module_main/RelationActivity").withString("userData", MainKt.toJson(fragment.getUserData())).navigation();
                return;
            }
            case 1: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A sender user id of 0 stands for a hidden sender, so a toast is shown and no
                // page opens.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            case 2: {
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog) target;
                int stateDefault = GamePurchaseSuccessDialog.$stable;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                RoomConfigDialog dialog2 = (RoomConfigDialog) target;
                int defaultStyle = RoomConfigDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Navigation is requested before dismiss, so the room screen is asked for while
                // the dialog still shows.
                ARouterNavigator.getInstance().build("/module_room/MusicRoomActivity").navigation();
                dialog2.dismiss();
                return;
            }
            default: {
                GlobalRankActivity activity = (GlobalRankActivity) target;
                int defaultTab = GlobalRankActivity.defaultTab;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
