/*
 * Two paging listeners for home lists. HomeRefreshListener handles swipe-to-refresh on the party
 * page. It finds the child page fragment showing the pager's current item, resets that page's view
 * model to page 1, and launches a load for the page's category id and service type. A
 * StopRefreshAction2 is passed along as the completion callback. HomeRefreshListener2 launches a
 * PartyListLoader on the recommend feed's view model when more items are requested.
 */
package app.home.fragments;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.ktx.ViewModelExt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import ui.binding.PartyPageBinding;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment3 fragment;

    public HomeRefreshListener(HomeFragment3 parent) {
        this.fragment = parent;
    }

    @Override
    public final void onRefresh() {
        HomeFragment3 parent = this.fragment;
        ViewBinding binding = parent.binding;
        Intrinsics.checkNotNull(binding);
        int position = ((PartyPageBinding) binding).viewPager.getCurrentItem();
        // Pages are looked up by the tag "f" plus the position; current item 2 gives tag "f2".
        Fragment fragment = parent.getParentFragmentManager()
                .findFragmentByTag("f" + position);
        // When no matching PartyFragment is found, no load is launched here.
        if (fragment != null && (fragment instanceof PartyFragment)) {
            PartyFragment partyFragment = (PartyFragment) fragment;
            StopRefreshAction2 onFinished = new StopRefreshAction2(parent);
            // Reload from the first page
            partyFragment.getViewModel().page = 1;
            HomeViewModel model = partyFragment.getViewModel();
            // Both values are read from Lazy holders on the page and unboxed from Number before
            // being passed to the task.
            int categoryId = ((Number) partyFragment.categoryId.getValue()).intValue();
            int categoryType = ((Number) partyFragment.serviceType.getValue()).intValue();
            ViewModelExt.launch(model, new LoadPageTask(model, categoryType, categoryId, onFinished, null));
        }
    }
}

/**
 * Load-more listener of the recommend feed (HomeFragment4): loads the next page of rooms.
 */
final class HomeRefreshListener2 implements OnLoadMoreListener {
    public final HomeFragment4 fragment;

    public HomeRefreshListener2(HomeFragment4 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = HomeFragment4.PLACEHOLDER_INDEX;
        HomeFragment4 homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeViewModel viewModel = homeFragment.getViewModel();
        viewModel.getClass();
        // Runs the loader in a coroutine launched through ViewModelExt on the view model, passing
        // the coroutine's continuation to the suspending load.
        ViewModelExt.launch(viewModel, (scope, continuation) -> new PartyListLoader(viewModel).load((Continuation) continuation));
    }
}
