/*
 * One click listener class serving several screens, where the type number picks both the class of
 * the held object and the action. Type 0 opens the tonalityBoxDebrisUrl web page from a backpack
 * activity, and type 1 opens a receiver's home page from a love-rank item. Types 2 and 3 dismiss
 * the dialog they hold, type 4 shows the first-charge dialog over a room fragment, and any other
 * type hands the click to ChatView with the held user data.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.config.WebUrls;
import app.ui.dialog.FirstChargeDialog;
import app.room.dialog.GameBoxObtainDialog;
import app.room.dialog.RoomSelfDialog;
import app.room.ui.PurchaseCoinContinuation;
import router.ARouterNavigator;
import toast.ToastUtil;
import user.manager.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public final class MineClickListener implements View.OnClickListener {
    public final int type;
    public final Object context;

    public MineClickListener(Object obj, int i) {
        this.type = i;
        this.context = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.context;
        switch (i) {
            case 0: {
                MyBackpackActivity activity = (MyBackpackActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ARouter.getInstance().getClass();
                // Navigates by route path to the web activity, passing the page address as the url
                // extra and using the activity as the navigation context.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.tonalityBoxDebrisUrl).navigation(activity);
                return;
            }
            case 1: {
                LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) obj;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A user id of 0 stands for an anonymous receiver.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                } else {
                    // Any other id is sent as the extraCommon int extra to the personal home page
                    // route.
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getReceiver_user_info().getUser_id()).navigation();
                }
                return;
            }
            case 2: {
                // Cases 2 and 3 hold the dialog itself, so a click closes it.
                DialogFragment dialog = (GameBoxObtainDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 3: {
                BottomSheetDialogFragment sheet = (RoomSelfDialog) obj;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            // The dialog receives the first-charge data cached in UserManager at click time. Showing
            // it on the child fragment manager ties it to the room fragment.
            case 4: {
                Fragment fragment = (RoomFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FirstCharge firstCharge = UserManager.firstCharge;
                FirstChargeDialog dialog = new FirstChargeDialog();
                dialog.firstCharge = firstCharge;
                // The purchase listener is built around this same dialog instance.
                dialog.listener = new PurchaseCoinContinuation(dialog);
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                return;
            }
            default:
                // The default branch covers every type above 4 and any negative type; the held
                // object must be a UserCenterData.
                ChatView.onUserInfoClick((UserCenterData) obj, view);
                return;
        }
    }
}
