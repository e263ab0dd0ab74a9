package app.home.fragments;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

import coroutine.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PartyPageBinding;

/**
 * Swipe-to-refresh handler that reloads the party page currently shown in the pager.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment3 fragment;

    public HomeRefreshListener(HomeFragment3 parent) {
        this.fragment = parent;
    }

    @Override
    public final void onRefresh() {
        HomeFragment3 parent = this.fragment;
        ViewBinding binding = parent.binding;
        // Throws if the view binding has already been released.
        Intrinsics.checkNotNull(binding);
        int position = ((PartyPageBinding) binding).viewPager.getCurrentItem();
        Fragment fragment = parent.getParentFragmentManager()
                .findFragmentByTag("f" + position);
        // Nothing is reloaded when the current page is missing or is not a PartyFragment.
        if (fragment != null && (fragment instanceof PartyFragment)) {
            PartyFragment partyFragment = (PartyFragment) fragment;
            StopRefreshAction2 onFinished = new StopRefreshAction2(parent);
            // Reload from the first page
            partyFragment.getHomeViewModel().page = 1;
            HomeViewModel model = partyFragment.getHomeViewModel();
            // Both category values must hold non-null Numbers, or the cast fails.
            int categoryId = ((Number) partyFragment.categoryId.getValue()).intValue();
            int categoryType = ((Number) partyFragment.categoryType.getValue()).intValue();
            Coroutines.launch(model, new LoadPageTask(model, categoryType, categoryId, onFinished, null));
        }
    }
}
