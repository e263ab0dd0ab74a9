/*
 * Exposes the goods-pair views as final public fields: the root frame, the close image, one goods
 * image, a name and two number texts. The subclass passes them in from its mapped array.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GoodsPairBindingBase extends ViewDataBinding {

  /**
   * Filled from slot 0 of the subclass's array, the layout root.
   */
  public final FrameLayout flRoot;

  public final ImageView ivClose;

  public final ShapeableImageView ivGoods;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvNum2;

  public GoodsPairBindingBase(Object _bindingComponent, View _root, FrameLayout flRoot, ImageView ivClose, ShapeableImageView ivGoods, TextView tvName, TextView tvNum, TextView tvNum2) {
    // Registers zero observable fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }
}
