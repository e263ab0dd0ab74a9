/*
 * Serves two hosts with one class by casting the held fragment to whichever type the called method
 * needs. Item clicks on a MyBoxFragment list open a BoxActionDialog, and swipe refreshes on a
 * RankFragment request the rank list again. The caller must pair each host with the matching
 * listener role, because a host of the other type fails with a ClassCastException.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.box.BoxActionDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseFragment;
import com.star.cosmo.room.ui.rank.RankViewModel;
import rank.RankFragment;

public final class RankItemListener implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final BaseFragment host;

    public RankItemListener(BaseFragment baseFragment) {
        this.host = baseFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyBoxFragment myBoxFragment = (MyBoxFragment) host;
        MyBoxFragment.Companion companion = MyBoxFragment.Companion;
        Intrinsics.checkNotNullParameter(myBoxFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        BoxActionDialog boxItemDialog = new BoxActionDialog();
        // The dialog is stored on the fragment before it is shown, and its confirm listener
        // receives the adapter and the clicked position.
        myBoxFragment.pickerDialog = boxItemDialog;
        boxItemDialog.confirmListener = new BoxItemConfirmListener(myBoxFragment, baseQuickAdapter, i);
        FragmentManager supportFragmentManager = myBoxFragment.requireActivity().getSupportFragmentManager();
        Fragment fragment = myBoxFragment.pickerDialog;
        boxItemDialog.show(supportFragmentManager, fragment != null ? fragment.getTag() : null);

    }

    @Override
    public final void onRefresh() {
        RankFragment rankFragment = (RankFragment) host;
        int rankType = RankFragment.rankType;
        // Each refresh repeats the rank request with the same three fixed arguments.
        Intrinsics.checkNotNullParameter(rankFragment, "this$0");
        ((RankViewModel) rankFragment.viewModel.getValue()).requestRankList(0, 0, 1);
    }
}
