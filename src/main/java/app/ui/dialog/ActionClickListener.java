/*
 * Handles clicks for several screens with one class, choosing the behaviour from an int type set
 * at construction and casting the stored target to the class that branch expects. Branch 0 selects
 * the first first-charge tier, branch 1 opens the wallet, branch 2 starts a seat kick, branch 3
 * opens an achievement sender's home page, and any other type forwards to VerifyPasswordDialog.
 * Type and target must be passed as a matching pair, because a mismatch fails with
 * ClassCastException on the first click.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.scope.LifecycleScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.KickSeatCoroutine;
import app.room.dialog.RoomHostDialog;
import app.room.gift.RoomManager;

import cn.symx.yuelv.R;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.bean.AchievementBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;
import app.image.ImageBinder;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch; any value outside 0 to 3 goes to the VerifyPasswordDialog branch.
     */
    private final int type;

    /**
     * Kept as Object so one class serves every branch; each branch casts it to its own type.
     */
    private final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null item list leaves the selection null; otherwise the list needs at least
                // one entry or get(0) throws.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(0) : null;
                // Runs before this tier's icon and text colours are applied, so this tier's
                // highlight is set after whatever refreshSelection changes.
                dialog.refreshSelection();
                ImageView imageView = dialog.firstImage;
                if (imageView != null) {
                    Integer icon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(icon);
                    ImageBinder.load(builder, imageView, imageLoader);
                }

                TextView textView = dialog.firstTitle;
                // Title and price get the same colour string; each view is skipped when the dialog
                // has not bound it.
                if (textView != null) textView.setTextColor(Color.parseColor("#A54B47"));

                TextView textView2 = dialog.firstPrice;
                if (textView2 != null) textView2.setTextColor(Color.parseColor("#A54B47"));
                break;
            case 1:
                GameBoxPurchaseCoinDialog dialog2 = (GameBoxPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                ARouterNavigator.build("/module_wallet/WalletActivityV2").navigation(dialog2.getContext());
                break;
            case 2:
                RoomHostDialog dialog3 = (RoomHostDialog) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");

                // Kick out
                if (RoomManager.instanceHolder.getInstance().isRoomOwner(dialog3.getIndex())) {
                    // The room owner cannot be removed from the seat
                    ToastUtil.show("无法抱下房主");
                } else {
                    // kick user
                    boolean hasPermission = RoomManager.instanceHolder.getInstance().isInitialized
                            || RoomManager.instanceHolder.getInstance().isSelfRoomOwner();
                    // The permission flag is true when the RoomManager instance is initialized or
                    // the current user owns the room, and it goes to the kick coroutine together
                    // with a callback bound to this dialog.
                    RoomHostDialog.Callback callback = new RoomHostDialog.Callback(dialog3);
                    // Launched in the scope LifecycleScopes.of returns for the dialog, so the
                    // click handler returns at once while the request runs.
                    BuildersKt.launch(LifecycleScopes.of(dialog3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KickSeatCoroutine(dialog3, null, callback, hasPermission));
                }
                break;
            case 3:
                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) target;
                // if user_id = 0, then "神秘人" else goto PersonalHomePageActivity
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.showInfo("神秘人");
                } else {
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                break;
            default:
                VerifyPasswordDialog dialog4 = (VerifyPasswordDialog) target;
                // Passes both the dialog and the clicked view to the static handler.
                VerifyPasswordDialog.onViewClick(dialog4, view);
                break;
        }
    }
}
