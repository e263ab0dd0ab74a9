/*
 * Shared base for data bindings that pair a list with a button. It stores the RecyclerView and
 * TextView each subclass maps and reports zero observable fields upward.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// 父类，子类均继承自 ViewDataBinding
public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView rvList;
  public final TextView buyText;

  public RecyclerTextBinding(Object bindingComponent, View root,
                             RecyclerView rvList, TextView tvBuy) {
    super(bindingComponent, root, 0);
    this.rvList = rvList;
    this.buyText = tvBuy;
  }
}
