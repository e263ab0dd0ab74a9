/*
 * Handles child clicks in the relationship list: a tap on the avatar view opens the personal home
 * page route for that row's user, with the user id passed as an int extra under extraCommon;
 * clicks on other child views are ignored.
 */
package app.relationship;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import cn.symx.yuelv.R;

import com.star.cosmo.mine.bean.VisitorData;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;

@SuppressLint("NonConstantResourceId")
public final class VisitorAvatarClickListener implements OnItemChildClickListener {
    public final RelationshipListFragment fragment;

    public VisitorAvatarClickListener(RelationshipListFragment relationshipListFragment) {
        this.fragment = relationshipListFragment;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        int i2 = RelationshipListFragment.INITIAL_PAGE;
        RelationshipListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == R.id.avatar) {
            // The adapter position indexes visitorList directly, since that list is the adapter's
            // data.
            Object obj = fragment.visitorList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            // Navigation starts from the host activity; requireActivity throws if the fragment is
            // not attached.
            ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", ((VisitorData) obj).getUserId()).navigation(fragment.requireActivity());
        }
    }
}
