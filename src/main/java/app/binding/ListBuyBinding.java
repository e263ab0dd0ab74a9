/*
 * Data binding for a layout with a list background RecyclerView and a buy TextView. It binds no
 * variables, so a rebind only clears its dirty flag. The public constructor maps the views, tags
 * the root with this binding and schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBuyBinding extends RecyclerTextBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so only
   * slots 1 and 2 are listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(cn.symx.yuelv.R.id.rv_list_bg, 1);
    sViewsWithIds.put(cn.symx.yuelv.R.id.tv_buy, 2);
  }

  /**
   * A nonzero value means a rebind is pending. The constructor overwrites this initial value with
   * 1 before it requests the first rebind.
   */
  public long mDirtyFlags = -1L;

  public ListBuyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // views are mapped before the parent constructor runs
  private ListBuyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (RecyclerView) views[1], (TextView) views[2]);
    ((LinearLayout) views[0]).setTag(null);
    root.setTag(cn.symx.yuelv.R.id.dataBinding, this);
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Resetting the flags to 0 under the same lock is what makes hasPendingBindings() return false.
    synchronized (this) { mDirtyFlags = 0L; }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
