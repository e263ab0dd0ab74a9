package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

import cn.symx.yuelv.R.ViewIds;

/**
 * Binds the user profile layout, whose root is a ConstraintLayout. It maps 23 child views and
 * hands eighteen of them to the base.
 */
public final class UserProfileBinding extends UserProfileBaseBinding {

    /**
     * Filled by the static block below, which runs at class initialization before any constructor
     * can read it.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(ViewIds.img_head, 1);
        viewIdIndex.put(ViewIds.cl_root, 2);
        viewIdIndex.put(ViewIds.iv_more, 3);
        viewIdIndex.put(ViewIds.iv_close, 4);
        viewIdIndex.put(ViewIds.tv_name, 5);
        viewIdIndex.put(ViewIds.ll_pnl, 6);
        viewIdIndex.put(ViewIds.pnl, 7);
        viewIdIndex.put(ViewIds.v_guild_name, 8);
        viewIdIndex.put(ViewIds.tv_guild_name, 9);
        viewIdIndex.put(ViewIds.gl_label, 10);
        viewIdIndex.put(ViewIds.tv_name2, 11);
        viewIdIndex.put(ViewIds.ns_view, 12);
        viewIdIndex.put(ViewIds.ll_giftwall, 13);
        viewIdIndex.put(ViewIds.ll_relation, 14);
        viewIdIndex.put(ViewIds.cl_giftwall, 15);
        viewIdIndex.put(ViewIds.lighton, 16);
        viewIdIndex.put(ViewIds.rv_giftwall, 17);
        viewIdIndex.put(ViewIds.tv_follow, 18);
        viewIdIndex.put(ViewIds.tv_send_gift, 19);
        viewIdIndex.put(ViewIds.tv_at_someone, 20);
        viewIdIndex.put(ViewIds.tv_chat, 21);
        viewIdIndex.put(ViewIds.tv_go_personal, 22);
        viewIdIndex.put(ViewIds.svga_view, 23);
    }

    /**
     * An instance field, so its place after the static block does not affect when it is set.
     */
    public long dirtyFlags = -1;

    public UserProfileBinding(c_2 bindingComponent, View view) {
        // 24 is the root slot plus the 23 numbered in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.g(view, 24, viewIdIndex));
    }

    // Takes the views mapped once by the public constructor
    private UserProfileBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // Arguments follow UserProfileBaseBinding's parameter order, not slot order. Because many
        // are TextView, a wrong slot still compiles and binds the wrong view.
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
        // Kept under its own key, apart from the plain root tag cleared above.
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Clears all flags, so e() returns false until a bit is set again.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
