/*
 * Holds final references to the thirteen views of room_dialog_game_box_purchase_coin that a
 * purchase dialog reads. A concrete subclass looks the views up and passes them to the
 * constructor, which only stores them. The class comment lists thirteen ids, as many as the view
 * parameters here.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PurchaseDialogBinding (room_dialog_game_box_purchase_coin), named as GameBoxPurchaseCoinDialog reads it:
 * et_input_num, root, ff_root_2, iv_add, iv_close, iv_goods, iv_minus, iv_purchase, tv_balance, tv_name,
 * tv_name_2, tv_num, tv_num_2.
 */
public abstract class GameBoxPurchaseCoinDialogBinding extends ViewDataBinding {

    /**
     * This is the count entry field and the only EditText in this binding.
     */
    public final EditText etBuyCount;

    public final FrameLayout rootLayout;

    public final FrameLayout frameLayout;

    /**
     * Declared as ImageView, as are tvCancel and tvConfirm, so callers get ImageView methods on
     * them without a cast, not TextView ones.
     */
    public final ImageView tvAllIn;

    public final ImageView ivClose;

    public final ImageView ivGoodsIcon;

    public final ImageView tvCancel;

    public final ImageView tvConfirm;

    public final TextView tvRechange;

    public final TextView tvGoodsName;

    public final TextView tvRedemptionGold;

    public final TextView tvIndicateLeft;

    public final TextView tvIndicateRight;

    public GameBoxPurchaseCoinDialogBinding(Object bindingComponent, View root, EditText etBuyCount, FrameLayout rootLayout, FrameLayout frameLayout, ImageView tvAllIn, ImageView ivClose, ImageView ivGoodsIcon, ImageView tvCancel, ImageView tvConfirm, TextView tvRechange, TextView tvGoodsName, TextView tvRedemptionGold, TextView tvIndicateLeft, TextView tvIndicateRight) {
        // Passes 0 as the observable-field count, so ViewDataBinding registers no field listeners
        // for this binding. Each view parameter is stored as given, with no null check.
        super(bindingComponent, root, 0);
        this.etBuyCount = etBuyCount;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.tvAllIn = tvAllIn;
        this.ivClose = ivClose;
        this.ivGoodsIcon = ivGoodsIcon;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRechange = tvRechange;
        this.tvGoodsName = tvGoodsName;
        this.tvRedemptionGold = tvRedemptionGold;
        this.tvIndicateLeft = tvIndicateLeft;
        this.tvIndicateRight = tvIndicateRight;
    }
}
