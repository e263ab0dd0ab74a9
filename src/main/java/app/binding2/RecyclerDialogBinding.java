/*
 * Binds the recycler dialog layout. The public constructor maps the root and five views into a
 * six-slot array. The private constructor passes the close image, the continue image and the list
 * to RecyclerDialogBindingBase, clears the root's tag, marks the root and schedules a rebind. The
 * lock-guarded dirtyFlags field is the only state of its own, and executeBindings() only clears
 * it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

public final class RecyclerDialogBinding extends RecyclerDialogBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means pending; the constructor replaces this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.iv_bg, 1);
    VIEW_INDICES.put(R.id.iv_close, 2);
    VIEW_INDICES.put(R.id.room_linearlayout, 3);
    VIEW_INDICES.put(R.id.rv_list, 4);
    VIEW_INDICES.put(R.id.iv_continue, 5);
  }

  public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6 is the ConstraintLayout root at slot 0 plus five ids at slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
  }

  private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (iv_close), slot 5 (iv_continue) and slot 4 (rv_list) are passed in the base
    // constructor's order.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[5], (RecyclerView) bindings[4]);
    ImageView ivBg = (ImageView) bindings[1];
    LinearLayout roomLinearlayout = (LinearLayout) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs, under the lock executeBindings() and hasPendingBindings() share.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules executeBindings(), which sets the flag back to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, because the layout declares no variable this binding accepts.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
