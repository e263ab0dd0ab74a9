/*
 * Binds the goods-pair layout. The public constructor maps the root and seven views into an
 * eight-slot array. The private constructor passes the root and five views, picked by slot, to
 * GoodsPairBindingBase, then clears the root's tag, marks the root and schedules a rebind. The
 * lock-guarded dirtyFlags field is the only state; invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class GoodsPairBinding extends GoodsPairBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending; the constructor replaces this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.iv_goods, 1);
    VIEW_INDICES.put(R.id.tv_name, 2);
    VIEW_INDICES.put(R.id.tv_num, 3);
    VIEW_INDICES.put(R.id.iv_goods_2, 4);
    VIEW_INDICES.put(R.id.tv_name_2, 5);
    VIEW_INDICES.put(R.id.tv_num_2, 6);
    VIEW_INDICES.put(R.id.iv_close, 7);
  }

  public GoodsPairBinding(DataBindingComponent bindingComponent, View root) {
    // Size 8 is the root at slot 0 plus the seven ids at slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDICES));
  }

  private GoodsPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes flRoot, and slot 7 (iv_close) becomes ivClose. Slots 4 and 5 are
    // not passed to the base, while slot 6 becomes tvNum2.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[7],
        (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
    ShapeableImageView ivGoods2 = (ShapeableImageView) bindings[4];
    TextView tvName2 = (TextView) bindings[5];
    // flRoot is the slot-0 root view, so this clears the root's own tag.
    this.flRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs. executeBindings() and hasPendingBindings() use the same lock.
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
    // Schedules executeBindings(), which resets the flag to 0.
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
