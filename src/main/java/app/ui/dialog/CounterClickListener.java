/*
 * Handles clicks for several screens with one class, choosing the behaviour from an int type set
 * at construction and casting the target to the class each branch needs. Branch 0 selects the
 * third first-charge tier, branch 1 closes the gift wall, branch 2 opens a one-to-one chat for a
 * message's user, branch 3 raises the purchase count, and any other type sends a seat mute
 * request. The count branch here and the one in OptionClickListener read and write the same
 * etBuyCount field, and neither button pushes it above 9999 or below 1.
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

import app.binding2.GameBoxPurchaseCoinDialogBinding;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.MuteSeatRequest;
import app.room.dialog.RoomHostDialog;

import cn.symx.yuelv.R;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import app.image.ImageBinder;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;

public final class CounterClickListener implements View.OnClickListener {

    private final int type;

    private final Object target;

    public CounterClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Index 2 is the third tier, matching the third image, title and price views used
                // below; the list needs three entries or get(2) throws.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(2) : null;
                dialog.refreshSelection();
                ImageView imageView = dialog.thirdImage;
                if (imageView != null) {
                    Integer icon = R.mipmap.common_first_charge_select;
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(icon);
                    ImageBinder.load(builder, imageView, imageLoader);
                }

                TextView textView = dialog.thirdTitle;
                if (textView != null) textView.setTextColor(Color.parseColor("#A54B47"));

                TextView textView2 = dialog.thirdPrice;
                if (textView2 != null) textView2.setTextColor(Color.parseColor("#A54B47"));
                break;
            case 1:
                GiftWallActivity activity = (GiftWallActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            case 2:
                TRTCVoiceRoomDef.UserInfo userInfo = (MessageEntity) target;

                // A null entity or a null id becomes the text "null", which fails the number check
                // below, so nothing opens; an id such as "1024" passes and is then sent as a
                // string.
                String userId = String.valueOf(userInfo != null ? userInfo.userId : null);
                // Nothing is opened when the id is not a number.
                if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                    ARouterNavigator.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", userId).navigation();
                }
                break;
            case 3:
                GameBoxPurchaseCoinDialog dialog2 = (GameBoxPurchaseCoinDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                final GameBoxPurchaseCoinDialogBinding binding = dialog2.binding;
                // Reading binding before the dialog has set it throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Integer parsedCount = kotlin.text.StringsKt.toIntOrNull(binding.etBuyCount.getText().toString());
                // Empty or non-numeric text leaves the field untouched.
                if (parsedCount == null) {
                    break;
                }
                int parseInt = parsedCount;
                // Caps the count at 9999: 9998 becomes 9999, while 9999 or more stays as typed.
                if (parseInt < 9999) {
                    int min = parseInt + 1;
                    final GameBoxPurchaseCoinDialogBinding binding2 = dialog2.binding;
                    if (binding2 != null) {
                        binding2.etBuyCount.setText(String.valueOf(min));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            default:
                RoomHostDialog dialog3 = (RoomHostDialog) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // The current mic state chooses the status sent and is also handed unchanged to
                // MuteSeatRequest.
                boolean before = dialog3.getMicEnabled();
                // Seat status sent to the server: 3 while the mic is enabled, otherwise 2
                int seatStatus = before ? 3 : 2;

                // Launched in the dialog's LifecycleScopes scope; an enabled mic gives the request
                // status 3 and true, a disabled one status 2 and false.
                BuildersKt.launch(LifecycleScopes.of(dialog3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MuteSeatRequest(dialog3, seatStatus, before).invoke(continuation));
                break;
        }
    }
}
