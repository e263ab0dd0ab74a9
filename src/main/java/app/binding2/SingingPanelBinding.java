/*
 * Binds a panel layout whose root is a ConstraintLayout, mapping forty-one views by id into
 * numbered slots and passing thirty-one of them to the GameSingingDialogBinding base. The public
 * constructor runs mapBindings once and hands the slot array to the private constructor. That
 * constructor casts each slot to the type the base expects, clears the root's plain tag, stores
 * this binding under the keyed tag, marks it dirty and requests a rebind. The dirty flag is the
 * only mutable state, and every method reads or writes it under the binding's own lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.opensource.svgaplayer.SVGAImageView;

import app.room.dialog.GameRankView;
import cn.symx.yuelv.R;

public final class SingingPanelBinding extends GameSingingDialogBinding {

    /**
     * Maps view ids to slot indices 1 to 41, e.g. fl_progress to 29, which the private constructor
     * then reads as bindings[29].
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Initial -1 lasts only until the constructor writes 1; any nonzero value makes
     * hasPendingBindings true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.fl_bg, 1);
        viewIdIndex.put(R.id.iv_bg, 2);
        viewIdIndex.put(R.id.sv_anim, 3);
        viewIdIndex.put(R.id.iv_title, 4);
        viewIdIndex.put(R.id.ll_top, 5);
        viewIdIndex.put(R.id.iv_normal, 6);
        viewIdIndex.put(R.id.iv_advanced, 7);
        viewIdIndex.put(R.id.ll_content, 8);
        viewIdIndex.put(R.id.ll_singing_btn, 9);
        viewIdIndex.put(R.id.iv_1, 10);
        viewIdIndex.put(R.id.tv_1, 11);
        viewIdIndex.put(R.id.iv_10, 12);
        viewIdIndex.put(R.id.tv_10, 13);
        viewIdIndex.put(R.id.iv_100, 14);
        viewIdIndex.put(R.id.tv_100, 15);
        viewIdIndex.put(R.id.ll_switch, 16);
        viewIdIndex.put(R.id.ll_balance, 17);
        viewIdIndex.put(R.id.iv_coin, 18);
        viewIdIndex.put(R.id.tv_balance, 19);
        viewIdIndex.put(R.id.fl_btn, 20);
        viewIdIndex.put(R.id.sw_anim, 21);
        viewIdIndex.put(R.id.sw_rank, 22);
        viewIdIndex.put(R.id.ll_left, 23);
        viewIdIndex.put(R.id.iv_record, 24);
        viewIdIndex.put(R.id.iv_rank, 25);
        viewIdIndex.put(R.id.iv_pool, 26);
        viewIdIndex.put(R.id.iv_rule, 27);
        viewIdIndex.put(R.id.iv_close, 28);
        viewIdIndex.put(R.id.fl_progress, 29);
        viewIdIndex.put(R.id.progressBar, 30);
        viewIdIndex.put(R.id.btn_back, 31);
        viewIdIndex.put(R.id.btn_invite, 32);
        viewIdIndex.put(R.id.btn_live, 33);
        viewIdIndex.put(R.id.btn_play, 34);
        viewIdIndex.put(R.id.btn_rank_toggle, 35);
        viewIdIndex.put(R.id.layout_result, 36);
        viewIdIndex.put(R.id.rank_last_view, 37);
        viewIdIndex.put(R.id.rank_score_view, 38);
        viewIdIndex.put(R.id.rank_total_view, 39);
        viewIdIndex.put(R.id.tv_exchange, 40);
        viewIdIndex.put(R.id.tv_tip, 41);
    }

    public SingingPanelBinding(DataBindingComponent bindingComponent, View view) {
        // 42 is slot 0 for the root plus the forty-one slots numbered in viewIdIndex. Adding a view
        // means raising both.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private SingingPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // fl_progress from slot 29 and the last is tv_tip from slot 41. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, view
                , (FrameLayout) bindings[29] //fl_progress
                , (ImageView) bindings[10] //iv_1
                , (ImageView) bindings[12] //iv_10
                , (ImageView) bindings[14] //iv_100
                , (ImageView) bindings[7] //iv_advanced
                , (ImageView) bindings[2] //iv_bg
                , (ImageView) bindings[28] //iv_close
                , (ImageView) bindings[6] //iv_normal
                , (ImageView) bindings[26] //iv_pool
                , (ImageView) bindings[25] //iv_rank
                , (ImageView) bindings[24] //iv_record
                , (ImageView) bindings[27] //iv_rule
                , (LinearLayout) bindings[17] //ll_balance
                , (SVGAImageView) bindings[3] //sv_anim
                , (ImageView) bindings[21] //sw_anim
                , (ImageView) bindings[22] //sw_rank
                , (TextView) bindings[11] //tv_1
                , (TextView) bindings[13] //tv_10
                , (TextView) bindings[15] //tv_100
                , (TextView) bindings[19] //tv_balance
                , (TextView) bindings[31] //btn_back
                , (TextView) bindings[32] //btn_invite
                , (TextView) bindings[33] //btn_live
                , (TextView) bindings[34] //btn_play
                , (TextView) bindings[35] //btn_rank_toggle
                , (FrameLayout) bindings[36] //layout_result
                , (GameRankView) bindings[37] //rank_last_view
                , (GameRankView) bindings[38] //rank_score_view
                , (GameRankView) bindings[39] //rank_total_view
                , (TextView) bindings[40] //tv_exchange
                , (TextView) bindings[41] //tv_tip
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Uses the keyed tag, a slot separate from the plain tag cleared above, so the binding
        // stays attached to the root.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every flag at once, under the same lock hasPendingBindings() reads with.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks under the same lock that executeBindings and invalidateAll write with, so a value
        // written on one thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writes 1 regardless of the current value, so repeated calls leave the same state and
        // each one schedules a rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero was passed to ViewDataBinding, so no
        // change is ever handled.
        return false;
    }
}
