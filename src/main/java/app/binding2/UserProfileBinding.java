/*
 * Binds a profile layout whose root is a ConstraintLayout, mapping twenty-three views by id and
 * passing eighteen of them to UserProfileBaseBinding. The public constructor runs mapBindings
 * once; the private one casts the slots in the base's parameter order, clears the root's plain
 * tag, stores this binding under the keyed tag and requests a rebind. A single dirty flag, read
 * and written under this object's lock, is the only mutable state. Binding passes set no view
 * values; they only clear that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

import cn.symx.yuelv.R;

public final class UserProfileBinding extends UserProfileBaseBinding {

    /**
     * The map is created at its declaration, which runs before the static block below, so the put
     * calls always find it non-null.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.img_head, 1);
        viewIdIndex.put(R.id.cl_root, 2);
        viewIdIndex.put(R.id.iv_more, 3);
        viewIdIndex.put(R.id.iv_close, 4);
        viewIdIndex.put(R.id.tv_name, 5);
        viewIdIndex.put(R.id.ll_pnl, 6);
        viewIdIndex.put(R.id.pnl, 7);
        viewIdIndex.put(R.id.v_guild_name, 8);
        viewIdIndex.put(R.id.tv_guild_name, 9);
        viewIdIndex.put(R.id.gl_label, 10);
        viewIdIndex.put(R.id.tv_name2, 11);
        viewIdIndex.put(R.id.ns_view, 12);
        viewIdIndex.put(R.id.ll_giftwall, 13);
        viewIdIndex.put(R.id.ll_relation, 14);
        viewIdIndex.put(R.id.cl_giftwall, 15);
        viewIdIndex.put(R.id.lighton, 16);
        viewIdIndex.put(R.id.rv_giftwall, 17);
        viewIdIndex.put(R.id.tv_follow, 18);
        viewIdIndex.put(R.id.tv_send_gift, 19);
        viewIdIndex.put(R.id.tv_at_someone, 20);
        viewIdIndex.put(R.id.tv_chat, 21);
        viewIdIndex.put(R.id.tv_go_personal, 22);
        viewIdIndex.put(R.id.svga_view, 23);
    }

    /**
     * The int literal -1 widens to -1L, which counts as pending until the constructor writes 1.
     */
    public long dirtyFlags = -1;

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 24 is the root slot plus the twenty-three ids above; adding a view means raising both.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: gl_label from slot 10 comes
        // first and v_guild_name from slot 8 comes last. Slots 2, 6, 12, 13 and 15 are mapped but
        // not read here.
        super(bindingComponent, view,
                (GenderLevelLabel) bindings[10], //glLabel
                (ShapeableImageView) bindings[1], //imgHead
                (ImageView) bindings[4], //ivClose
                (ImageView) bindings[3], //ivMore
                (TextView) bindings[16], //lighton
                (LinearLayout) bindings[14], //llRelation
                (PrettyNumLabel) bindings[7], //pnl
                (RecyclerView) bindings[17], //rvGiftwall
                (SVGAImageView) bindings[23], //svgaView
                (TextView) bindings[20], //tvAtSomeone
                (TextView) bindings[21], //tvChat
                (TextView) bindings[18], //tvFollow
                (TextView) bindings[22], //tvGoPersonal
                (TextView) bindings[9], //tvGuildName
                (TextView) bindings[5], //tvName
                (TextView) bindings[11], //tvName2
                (TextView) bindings[19], //tvSendGift
                (View) bindings[8] //vGuildName
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag is separate from the plain tag cleared above, so this binding stays
        // attached to the root.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all flags, so hasPendingBindings() returns false until a bit is set again.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value returns true, so both the -1 initial value and the 1 written by
        // invalidateAll count as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Always writes 1, whatever the old value, and then schedules a rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so it returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
