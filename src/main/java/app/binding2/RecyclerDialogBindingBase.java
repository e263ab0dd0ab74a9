/*
 * Exposes the close image, the continue image and the list of the recycler dialog as final public
 * fields. The subclass fills them from its mapped views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDialogBindingBase extends ViewDataBinding {

  public final ImageView ivClose;

  public final ImageView ivContinue;

  public final RecyclerView rvList;

  public RecyclerDialogBindingBase(Object _bindingComponent, View _root, ImageView ivClose, ImageView ivContinue, RecyclerView rvList) {
    // Zero observable fields are registered, so no field change ever reaches onFieldChange().
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.rvList = rvList;
  }
}
