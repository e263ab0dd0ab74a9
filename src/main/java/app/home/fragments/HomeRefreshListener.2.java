package app.home.fragments;

import app.coroutine.ViewModelLaunch;

import com.star.cosmo.home.ui.HomeViewModel;

public final class HomeRefreshListener implements d6.f_2 {
    public final HomePartyFragment fragment;

    public HomeRefreshListener(HomePartyFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Each refresh launches a new party-list load on the fragment's view model.
     */
    @Override
    public final void a() {
        int i = HomePartyFragment.PLACEHOLDER_INDEX;
        HomePartyFragment homeFragment = this.fragment;
        gm.m_2.f(homeFragment, "this$0");
        HomeViewModel viewModel = homeFragment.getViewModel();
        viewModel.getClass();
        ViewModelLaunch.launch(viewModel, new PartyListLoader(viewModel, null));
    }
}
