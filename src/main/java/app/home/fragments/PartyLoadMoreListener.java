/*
 * Answers the party list adapter's load-more callback by launching another party-list request on
 * the owning PartyFragment's ViewModel, so new pages arrive through the fragment's partyData
 * observer rather than through this listener.
 */
package app.home.fragments;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.home.ui.HomeViewModel;

import app.ktx.ViewModelExt;
import kotlin.jvm.internal.Intrinsics;

public final class PartyLoadMoreListener implements OnLoadMoreListener {

    public final PartyFragment fragment;

    public PartyLoadMoreListener(PartyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Launches the same request as PartyFragment.loadData. PublishPosterPresenter takes
     * serviceType before categoryId. Both values are cached lazies, so every page uses the same
     * category.
     */
    @Override
    public final void onLoadMore() {
        int index = PartyFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // getViewModel returns the fragment-scoped HomeViewModel, the same instance whose
        // partyData the fragment observes.
        HomeViewModel viewModel = fragment.getViewModel();
        int intValue = ((Number) fragment.categoryId.getValue()).intValue();
        int intValue2 = ((Number) fragment.serviceType.getValue()).intValue();

        viewModel.getClass();
        NoOpAction onError = NoOpAction.INSTANCE;
        Intrinsics.checkNotNullParameter(onError, "callback");
        // Nothing comes back from the launch; the observer appends the rows unless the ViewModel's
        // loadType is 2.
        ViewModelExt.launch(viewModel, new PublishPosterPresenter(viewModel, intValue2, intValue, onError, null));
    }
}
