/*
 * Handles clicks for several screens with one class, choosing the branch from an int type set at
 * construction and casting the target for each branch. Branch 0 selects the second first-charge
 * tier, branch 1 lowers the purchase count that CounterClickListener raises, branch 2 replaces the
 * room host dialog with a kick reason dialog, and any other type opens an achievement sender's
 * home page. That last branch matches ActionClickListener's type 3 branch, so either class can
 * serve that click.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding2.GameBoxPurchaseCoinDialogBinding;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.RoomHostDialog;

import cn.symx.yuelv.R;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.bean.AchievementBean;
import app.image.ImageBinder;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import toast.ToastUtil;

public final class OptionClickListener implements View.OnClickListener {

    private final int type;

    private final Object target;

    public OptionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Index 1 is the second tier, paired with the second image, title and price views;
                // the list needs at least two entries.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(1) : null;
                dialog.refreshSelection();
                ImageView imageView = dialog.secondImage;
                if (imageView != null) {
                    Integer icon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(icon);
                    ImageBinder.load(builder, imageView, imageLoader);
                }

                TextView textView = dialog.secondTitle;
                // Uses the same colour string as the other two tier branches, so whichever tier is
                // chosen gets the same highlight.
                if (textView != null) textView.setTextColor(Color.parseColor("#A54B47"));

                TextView textView2 = dialog.secondPrice;
                if (textView2 != null) textView2.setTextColor(Color.parseColor("#A54B47"));
                break;
            case 1:
                GameBoxPurchaseCoinDialog dialog2 = (GameBoxPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                final GameBoxPurchaseCoinDialogBinding binding = dialog2.binding;
                // Reading binding before the dialog has set it throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty or non-numeric count is left as it is, like in CounterClickListener.
                Integer parsedCount = kotlin.text.StringsKt.toIntOrNull(binding.etBuyCount.getText().toString());
                if (parsedCount == null) {
                    break;
                }
                int parseInt = parsedCount;
                // Floors the count at 1: 2 becomes 1, while 1 or less stays as typed.
                if (parseInt > 1) {
                    int max = parseInt - 1;
                    final GameBoxPurchaseCoinDialogBinding binding2 = dialog2.binding;
                    if (binding2 != null) {
                        binding2.etBuyCount.setText(String.valueOf(max));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 2:
                RoomHostDialog dialog3 = (RoomHostDialog) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");

                // Kick out reason dialog
                KickoutReasonDialog dialog4 = new KickoutReasonDialog(dialog3.getRoomInfo(), dialog3.getIndex());

                // Open dialog
                dialog4.show(dialog3.getParentFragmentManager(), dialog4.getTag());

                // Close dialog
                dialog3.dismiss();
                break;
            default:
                AchievementBean.AchievementBeanItem item = (AchievementBean.AchievementBeanItem) target;
                // if user_id = 0, then "神秘人" else goto PersonalHomePageActivity
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.showInfo("神秘人");
                } else {
                    // The sender's id goes under the extraCommon key as an int.
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                break;
        }
    }
}
