/*
 * Full-screen dialog confirming a purchase of the given count of goods. After the view is created
 * it wires both buttons to dismiss and fills in the count, a tip, the goods name and the goods
 * image. It also schedules an automatic dismiss two seconds later. The image loads asynchronously
 * through Coil, and the delayed dismiss goes through DismissOrScrollRunnable with type 0. That
 * runnable skips the dismiss once the state is saved.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.symx.yuelv.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.room.bean.GameActBean;


import app.relation.BindingUtilsKt;



import coil.target.ImageViewTarget;
import dagger.hilt.android.EntryPointAccessors;
import entry.NetworkEntryPoint;
import kotlin.jvm.internal.Intrinsics;

import app.room.network.RoomApi;

import roombinding.GamePurchaseSuccessBinding;


public final class GamePurchaseSuccessDialog extends DialogFragment {
    /**
     * Number of items bought, shown as the count text and inside the tip string.
     */
    public final int count;
    /**
     * Source of the goods name and the image data shown in the dialog.
     */
    public final GameActBean goods;
    public static final int $stable;
    /**
     * Assigned in onCreateView; each access in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public GamePurchaseSuccessBinding binding;

    static {
        $stable = 0;
    }

    public GamePurchaseSuccessDialog(int count, GameActBean goods) {
        this.count = count;
        this.goods = goods;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the look comes from the given full-screen
        // theme.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requirContext = requireContext();
        RoomApi roomApi = EntryPointAccessors.fromApplication(requirContext, NetworkEntryPoint.class).serviceFactory().create(RoomApi.class);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GamePurchaseSuccessBinding gamePurchaseSuccessBinding = (GamePurchaseSuccessBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_game_purchase_success, container, "inflate(inflater, R.layo\u2026uccess, container, false)");
        // Stored before the view is returned so that onViewCreated can read it.
        this.binding = gamePurchaseSuccessBinding;
        return gamePurchaseSuccessBinding.getRoot();
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GamePurchaseSuccessBinding b = this.binding;
        if (b != null) {
            // The close and confirm buttons both just dismiss the dialog.
            b.btnClose.setOnClickListener(v -> dismiss());
            GamePurchaseSuccessBinding b2 = this.binding;
            if (b2 != null) {
                b2.btnConfirm.setOnClickListener(v -> dismiss());
                GamePurchaseSuccessBinding b3 = this.binding;
                if (b3 != null) {
                    int i = this.count;
                    // Count text is "x " followed by the number, e.g. count 3 gives "x 3".
                    b3.tvCount.setText("x " + i);
                    GamePurchaseSuccessBinding b4 = this.binding;
                    if (b4 != null) {
                        // The tip is a fixed text with the count placed after "x", e.g. count 3
                        // puts "x3" in the middle.
                        String s = "\u8d60\u9001 x" + i + " \u6b21\u5531\u6b4c\u673a\u4f1a";
                        b4.tvTip.setText(s);
                        GamePurchaseSuccessBinding b5 = this.binding;
                        if (b5 != null) {
                            // The name comes from the nested goods_list of the bean.
                            b5.tvGoodsName.setText(this.goods.getGoods_list().getGoods_name());
                            GamePurchaseSuccessBinding b6 = this.binding;
                            if (b6 != null) {
                                ImageView imageView = b6.ivGoods;
                                String animationPath = this.goods.getGoods_list().getAnimation_path();
                                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                                builder.data(animationPath);
                                // enqueue returns at once; Coil loads the data from the animation
                                // path and sets it on the ImageView when ready.
                                imageLoader.enqueue(builder.target(new ImageViewTarget(imageView)).build());
                                GamePurchaseSuccessBinding b7 = this.binding;
                                if (b7 != null) {
                                    // Posting through a view runs the runnable on the UI thread
                                    // after 2000 ms. Type 0 makes it dismiss this dialog unless
                                    // its state is already saved.
                                    b7.tvCount.postDelayed(new DismissOrScrollRunnable(this, 0), 2000L);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
