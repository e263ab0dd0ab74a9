/*
 * Holds the five views of mine_dialog_box_composes_success as final fields, each set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Read by ComposeSuccessDialog; binding.MineDialogBoxComposesSuccessBinding binds mine_dialog_box_composes_success.
 */
public abstract class MineDialogBoxComposesSuccessBinding extends ViewDataBinding {

    public final ImageView ivGoods;

    public final TextView tvConfirm;

    public final TextView tvGoodsName;

    public final TextView tvGoodsNum;

    public final TextView tvGoodsPrice;

    /**
     * Arguments follow the fields' alphabetical order; two TextViews swapped would still compile
     * yet bind the wrong view.
     */
    public MineDialogBoxComposesSuccessBinding(Object bindingComponent, View root, ImageView ivGoods, TextView tvConfirm, TextView tvGoodsName, TextView tvGoodsNum, TextView tvGoodsPrice) {
        // There are 0 observed local fields, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        this.ivGoods = ivGoods;
        this.tvConfirm = tvConfirm;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
    }
}
