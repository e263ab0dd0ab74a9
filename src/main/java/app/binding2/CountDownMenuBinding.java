/*
 * Binds the count-down menu layout. The public constructor maps the root and seven views into an
 * eight-slot array. The private constructor passes those seven views, picked by slot, to
 * CountDownMenuBindingBase so they become public fields, then marks the root and schedules a first
 * rebind. The dirtyFlags field is read and written only under the instance lock and tracks whether
 * a rebind is pending. executeBindings() only clears it, because setVariable() accepts no
 * variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class CountDownMenuBinding extends CountDownMenuBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Any nonzero value reads as pending; the constructor overwrites this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.tv_leave_seat, 1);
    VIEW_INDICES.put(R.id.tv_mic, 2);
    VIEW_INDICES.put(R.id.v_count_down, 3);
    VIEW_INDICES.put(R.id.tv_count_down, 4);
    VIEW_INDICES.put(R.id.v_recount, 5);
    VIEW_INDICES.put(R.id.tv_recount, 6);
    VIEW_INDICES.put(R.id.tv_cancel, 7);
  }

  public CountDownMenuBinding(DataBindingComponent bindingComponent, View root) {
    // Size 8 is the root at slot 0 plus ids 1 through 7 from VIEW_INDICES.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDICES));
  }

  private CountDownMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, slot 7
    // (tv_cancel) goes first, and slot 3 (v_count_down) is passed as vCountDown.
    super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[6], (View) bindings[3], (View) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) finds this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Starts dirty before requestRebind() runs. executeBindings() resets the flag to 0 under the same lock.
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
    // The flag stays 1 until the scheduled executeBindings() clears it.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no layout variable is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
