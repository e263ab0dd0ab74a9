/*
 * Binds the room user panel layout. The public constructor maps the root and fourteen views into a
 * fifteen-slot array. The private constructor passes no views to RoomUserPanelBindingBase. It
 * casts each slot to its expected type, marks the root with this binding and schedules a first
 * rebind. The dirtyFlags field, guarded by the instance lock, is the only state: invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.flyco.tablayout.SlidingTabLayout2;

public final class RoomUserPanelBinding extends RoomUserPanelBindingBase {

  /** Layout view ids mapped to their index in the bindings array. */
  public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending; the constructor overwrites this -1 with 1.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_INDICES.put(R.id.iv_box_info, 1);
    VIEW_INDICES.put(R.id.ll_all_seat, 2);
    VIEW_INDICES.put(R.id.rv_list_user, 3);
    VIEW_INDICES.put(R.id.tv_select_all, 4);
    VIEW_INDICES.put(R.id.ll_person, 5);
    VIEW_INDICES.put(R.id.iv_head, 6);
    VIEW_INDICES.put(R.id.tv_name, 7);
    VIEW_INDICES.put(R.id.tabLayout, 8);
    VIEW_INDICES.put(R.id.tv_all_send, 9);
    VIEW_INDICES.put(R.id.viewPager, 10);
    VIEW_INDICES.put(R.id.tv_balance, 11);
    VIEW_INDICES.put(R.id.fl_btn, 12);
    VIEW_INDICES.put(R.id.et_input_num, 13);
    VIEW_INDICES.put(R.id.tv_send, 14);
  }

  public RoomUserPanelBinding(DataBindingComponent bindingComponent, View root) {
    // Size 15 is the root at slot 0 plus the fourteen ids at slots 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_INDICES));
  }

  private RoomUserPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives only the component and the root, so this binding exposes no view fields.
    super(bindingComponent, root);
    // Each cast checks the view type at its slot; a view of another class at that id throws
    // ClassCastException here. Slot 13 (et_input_num) only needs to be a TextView.
    TextView etInputNum = (TextView) bindings[13];
    FrameLayout flBtn = (FrameLayout) bindings[12];
    ImageView ivBoxInfo = (ImageView) bindings[1];
    ImageView ivHead = (ImageView) bindings[6];
    LinearLayout llAllSeat = (LinearLayout) bindings[2];
    LinearLayout llPerson = (LinearLayout) bindings[5];
    RecyclerView rvListUser = (RecyclerView) bindings[3];
    // Slot 8 (tabLayout) must be a SlidingTabLayout2.
    SlidingTabLayout2 tabLayout = (SlidingTabLayout2) bindings[8];
    TextView tvAllSend = (TextView) bindings[9];
    TextView tvBalance = (TextView) bindings[11];
    TextView tvName = (TextView) bindings[7];
    TextView tvSelectAll = (TextView) bindings[4];
    TextView tvSend = (TextView) bindings[14];
    ViewPager2 viewPager = (ViewPager2) bindings[10];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding dirty before requestRebind() runs, under the same lock as executeBindings() and hasPendingBindings().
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
    // No observable field is registered, so there is never a change to handle.
    return false;
  }
}
