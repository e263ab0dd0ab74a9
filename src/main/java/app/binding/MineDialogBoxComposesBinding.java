/*
 * Holds the views of mine_dialog_box_composes as final fields, each set once by the constructor
 * from views the concrete binding finds in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Read by BoxComposeDialog; binding.MineDialogBoxComposesBinding binds mine_dialog_box_composes.
 */
public abstract class MineDialogBoxComposesBinding extends ViewDataBinding {

    /**
     * This is the only EditText; every other view here is an ImageView or a TextView.
     */
    public final EditText etInputNum;

    public final ImageView ivClose;

    /**
     * ivGoodsLeft and ivGoodsRight each pair with a tvGoodsLeft or tvGoodsRight Name, Num and
     * Price TextView, giving two matching sets of goods views.
     */
    public final ImageView ivGoodsLeft;

    public final ImageView ivGoodsRight;

    public final ImageView ivMinus;

    public final ImageView ivPlus;

    public final TextView tvCompose;

    public final TextView tvConsumeNum;

    public final TextView tvGoodsLeftName;

    public final TextView tvGoodsLeftNum;

    public final TextView tvGoodsLeftPrice;

    public final TextView tvGoodsRightName;

    public final TextView tvGoodsRightNum;

    public final TextView tvGoodsRightPrice;

    /**
     * tvMax, tvConsumeNum and tvObtainNum belong to neither goods set.
     */
    public final TextView tvMax;

    public final TextView tvObtainNum;

    /**
     * Arguments run in the same alphabetical order as the fields. Swapping two views of one type
     * would still compile but would bind the wrong view.
     */
    public MineDialogBoxComposesBinding(Object bindingComponent, View root, EditText etInputNum, ImageView ivClose, ImageView ivGoodsLeft, ImageView ivGoodsRight, ImageView ivMinus, ImageView ivPlus, TextView tvCompose, TextView tvConsumeNum, TextView tvGoodsLeftName, TextView tvGoodsLeftNum, TextView tvGoodsLeftPrice, TextView tvGoodsRightName, TextView tvGoodsRightNum, TextView tvGoodsRightPrice, TextView tvMax, TextView tvObtainNum) {
        // 0 is the count of observed local fields, so this binding observes no fields or
        // variables.
        super(bindingComponent, root, 0);
        this.etInputNum = etInputNum;
        this.ivClose = ivClose;
        this.ivGoodsLeft = ivGoodsLeft;
        this.ivGoodsRight = ivGoodsRight;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvCompose = tvCompose;
        this.tvConsumeNum = tvConsumeNum;
        this.tvGoodsLeftName = tvGoodsLeftName;
        this.tvGoodsLeftNum = tvGoodsLeftNum;
        this.tvGoodsLeftPrice = tvGoodsLeftPrice;
        this.tvGoodsRightName = tvGoodsRightName;
        this.tvGoodsRightNum = tvGoodsRightNum;
        this.tvGoodsRightPrice = tvGoodsRightPrice;
        this.tvMax = tvMax;
        this.tvObtainNum = tvObtainNum;
    }
}
