/*
 * Keeps final references to the eleven views of room_dialog_game_purchase_coin.
 * RoomDialogGamePurchaseCoinBinding finds them by id and passes them to the constructor in
 * parameter order, and dialog code reads the fields.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Read by the dialog that shows room_dialog_game_purchase_coin; RoomDialogGamePurchaseCoinBinding binds it.
 */
public abstract class GamePurchaseCoinBinding extends ViewDataBinding {

    /**
     * The five buttons are plain View fields, so code can set listeners and visibility on them but
     * must cast for any widget-specific call.
     */
    public final View btnBuy;

    public final View btnConfirm;

    public final View btnDismiss;

    public final View btnMinus;

    public final View btnPlus;

    public final EditText etNum;

    public final TextView tvNum;

    public final TextView tvTip;

    public final TextView tvGoodsName;

    public final ImageView ivGoods;

    public final TextView tvPrice;

    public GamePurchaseCoinBinding(Object bindingComponent, View root, View btnBuy, View btnConfirm, View btnDismiss, View btnMinus, View btnPlus, EditText etNum, TextView tvNum, TextView tvTip, TextView tvGoodsName, ImageView ivGoods, TextView tvPrice) {
        // 0 observable fields: this binding watches no data variables.
        super(bindingComponent, root, 0);
        this.btnBuy = btnBuy;
        this.btnConfirm = btnConfirm;
        this.btnDismiss = btnDismiss;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.etNum = etNum;
        this.tvNum = tvNum;
        this.tvTip = tvTip;
        this.tvGoodsName = tvGoodsName;
        this.ivGoods = ivGoods;
        this.tvPrice = tvPrice;
    }
}
