/*
 * Binds the input-dialog layout on top of MineDialogRepository. The public constructor maps the
 * root and four views into a five-slot array. The private constructor passes all five, including
 * the root LinearLayout, to the superclass, then clears the root's tag through rootLayout, marks
 * the root and schedules a rebind. The lock-guarded dirtyFlags field tracks whether a rebind is
 * pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class InputDialogBinding extends MineDialogRepository {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means pending; the constructor replaces this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.iv_close, 1);
    VIEW_INDICES.put(R.id.et_input_message, 2);
    VIEW_INDICES.put(R.id.et_input_price, 3);
    VIEW_INDICES.put(R.id.tv_confirm, 4);
  }

  public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 is the root at slot 0 plus iv_close, the two edit texts and tv_confirm at slots 1 to
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDICES));
  }

  private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: slot 2 (et_input_message) comes before slot 3
    // (et_input_price), and slot 0 is passed as the LinearLayout.
    super(bindingComponent, root, (EditText) bindings[2], (EditText) bindings[3], (ImageView) bindings[1],
        (LinearLayout) bindings[0], (TextView) bindings[4]);
    // rootLayout holds the slot-0 view, so this clears the root's tag.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs. The lock matches the one executeBindings() and hasPendingBindings() take.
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
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
