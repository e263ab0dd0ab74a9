/*
 * Binds the confirm-dialog layout through ViewDataBinding. The public constructor maps the
 * inflated views into a four-slot array. The private constructor reads the three text views from
 * that array, marks the root with this binding and schedules a first rebind. The only state is
 * dirtyFlags, guarded by the instance lock: invalidateAll() sets it, executeBindings() clears it
 * and hasPendingBindings() reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Any nonzero value means a rebind is pending; the constructor replaces this initial -1 with 1
   * before scheduling.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.tv_cancel, 1);
    VIEW_INDICES.put(R.id.tv_confirm, 2);
    VIEW_INDICES.put(R.id.tv_content, 3);
  }

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 is the root at slot 0 plus the three ids in VIEW_INDICES at slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    TextView tvCancel = (TextView) bindings[1];
    TextView tvConfirm = (TextView) bindings[2];
    TextView tvContent = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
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
