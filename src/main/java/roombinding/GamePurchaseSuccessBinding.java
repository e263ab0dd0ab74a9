/*
 * Data-binding base for the purchase success dialog: holds the views that the dialog fills in and
 * listens to.
 */
package roombinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Read by the dialog that shows room_dialog_game_purchase_success; RoomDialogGamePurchaseSuccessBinding binds it.
 */
public abstract class GamePurchaseSuccessBinding extends ViewDataBinding {

    /**
     * The close and confirm buttons are plain View types, enough for click handling and visibility
     * without a cast.
     */
    public final View btnClose;

    public final View btnConfirm;

    public final ImageView ivGoods;

    public final TextView tvCount;

    public final TextView tvGoodsName;

    public final TextView tvTip;

    public GamePurchaseSuccessBinding(Object bindingComponent, View root, View btnClose, View btnConfirm, ImageView ivGoods, TextView tvCount, TextView tvGoodsName, TextView tvTip) {
        // The 0 is ViewDataBinding's count of local observed fields, so this binding itself
        // observes no LiveData or observable fields.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.ivGoods = ivGoods;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvTip = tvTip;
    }
}
