/*
 * Binds the seat manage menu layout. The public constructor maps the root and thirteen views into
 * a fourteen-slot array. The private constructor passes all thirteen, picked by slot, to
 * SeatManageMenuBindingBase so they become public fields, then marks the root and schedules a
 * rebind. The dirtyFlags field is touched only under the instance lock and records whether a
 * rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class SeatManageMenuBinding extends SeatManageMenuBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means pending; the constructor replaces this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.tv_check_info, 1);
    VIEW_INDICES.put(R.id.v_leave_seat, 2);
    VIEW_INDICES.put(R.id.tv_leave_seat, 3);
    VIEW_INDICES.put(R.id.v_ban_mic, 4);
    VIEW_INDICES.put(R.id.tv_ban_mic, 5);
    VIEW_INDICES.put(R.id.v_kickout, 6);
    VIEW_INDICES.put(R.id.tv_kickout, 7);
    VIEW_INDICES.put(R.id.v_set_manager, 8);
    VIEW_INDICES.put(R.id.tv_set_manager, 9);
    VIEW_INDICES.put(R.id.v_count_down, 10);
    VIEW_INDICES.put(R.id.tv_count_down, 11);
    VIEW_INDICES.put(R.id.tv_recount, 12);
    VIEW_INDICES.put(R.id.tv_cancel, 13);
  }

  public SeatManageMenuBinding(DataBindingComponent bindingComponent, View root) {
    // Size 14 is the root at slot 0 plus ids at slots 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
  }

  private SeatManageMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eight TextViews come first and the five plain Views last, in the base constructor's
    // order. For example, slot 5 (tv_ban_mic) leads, followed by slot 13 (tv_cancel), and slot 4
    // (v_ban_mic) is the first View.
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[1],
        (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[12],
        (TextView) bindings[9], (View) bindings[4], (View) bindings[10], (View) bindings[6],
        (View) bindings[2], (View) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs. executeBindings() and hasPendingBindings() take the same lock.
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
    // The flag stays 1 until the scheduled executeBindings() resets it.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable is accepted; the result is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so nothing is handled here.
    return false;
  }
}
