/*
 * Binds the seat operation layout. The public constructor maps the root and three text views into
 * a four-slot array. The private constructor passes no views to SeatOperationBindingBase. It casts
 * the three text slots, marks the root with this binding and schedules a first rebind. The
 * lock-guarded dirtyFlags field is the pending-rebind state: invalidateAll() sets it and
 * executeBindings() clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class SeatOperationBinding extends SeatOperationBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means pending; the constructor overwrites this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.tv_leave_seat, 1);
    VIEW_INDICES.put(R.id.tv_open_mic, 2);
    VIEW_INDICES.put(R.id.tv_cancel, 3);
  }

  public SeatOperationBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 is the root at slot 0 plus tv_leave_seat, tv_open_mic and tv_cancel at slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
  }

  private SeatOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the component and root reach the base, so no view fields are exposed.
    super(bindingComponent, root);
    TextView tvCancel = (TextView) bindings[3];
    TextView tvLeaveSeat = (TextView) bindings[1];
    TextView tvOpenMic = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs.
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
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
