/*
 * Binds the purchase dialog layout on top of GameBoxPurchaseCoinDialogBinding. The public
 * constructor maps the root and thirteen views into a fourteen-slot array. The private constructor
 * hands thirteen of those slots to the superclass, clears the root's tag through rootLayout, marks
 * the root and schedules a rebind. The dirtyFlags field, touched only under the instance lock, is
 * the pending-rebind state shared by executeBindings(), hasPendingBindings() and invalidateAll().
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

public final class PurchaseDialogBinding extends GameBoxPurchaseCoinDialogBinding {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending; the constructor overwrites this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.ff_root_2, 1);
    VIEW_INDICES.put(R.id.iv_goods, 2);
    VIEW_INDICES.put(R.id.tv_name, 3);
    VIEW_INDICES.put(R.id.tv_num, 4);
    VIEW_INDICES.put(R.id.iv_goods_2, 5);
    VIEW_INDICES.put(R.id.tv_name_2, 6);
    VIEW_INDICES.put(R.id.tv_num_2, 7);
    VIEW_INDICES.put(R.id.iv_minus, 8);
    VIEW_INDICES.put(R.id.et_input_num, 9);
    VIEW_INDICES.put(R.id.iv_add, 10);
    VIEW_INDICES.put(R.id.iv_purchase, 11);
    VIEW_INDICES.put(R.id.tv_balance, 12);
    VIEW_INDICES.put(R.id.iv_close, 13);
  }

  public PurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Size 14 is the root at slot 0 plus ids at slots 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
  }

  private PurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: slot 9 (et_input_num) first, then
    // slot 0 (the root) and slot 1 (ff_root_2) as frames. Slot 13 (iv_close) is passed before slot
    // 2 (iv_goods). Slot 5 is read on the next line instead.
    super(bindingComponent, root, (EditText) bindings[9], (FrameLayout) bindings[0], (FrameLayout) bindings[1],
        (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[8],
        (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[7]);
    ImageView ivGoods2 = (ImageView) bindings[5];
    // rootLayout holds the slot-0 root, so this clears the root's tag.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs. executeBindings() and hasPendingBindings() take the same lock, which keeps reads
      // and writes of the 64-bit flag consistent across threads.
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
    // No variable id is accepted; the result is always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
