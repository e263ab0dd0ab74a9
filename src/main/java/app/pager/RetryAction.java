package app.pager;

/**
 * Mode 0 loads the next PurchaseListFragment page. Any other mode reloads hi.PagedListFragment at
 * its current page.
 */
public final class RetryAction implements d6.f_2 {
    public final int mode;
    public final app.ui.BaseFragment target;

    public RetryAction(app.ui.BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.target = baseFragment;
    }

    @Override
    public final void a() {
        int mode = this.mode;
        app.ui.BaseFragment baseFragment = this.target;
        switch (mode) {
            case 0:
                PurchaseListFragment purchaseListFragment = (PurchaseListFragment) baseFragment;
                int listNoValue = PurchaseListFragment.NO_VALUE;
                gm.Intrinsics.f(purchaseListFragment, "this$0");
                // The page is advanced before the fetch, so the request asks for the page after
                // the last one loaded.
                purchaseListFragment.page++;
                com.star.cosmo.business.ui.BusinessViewModel viewModel = (com.star.cosmo.business.ui.BusinessViewModel) purchaseListFragment.viewModel$delegate.getValue();
                l0.ViewModelScopes.launch(viewModel, new app.business.FetchPrettyNumbersBlock(viewModel, purchaseListFragment.page, purchaseListFragment.type, null));
                break;
            default:
                hi.PagedListFragment pagedListFragment = (hi.PagedListFragment) baseFragment;
                int pagedNoValue = hi.PagedListFragment.NO_VALUE;
                gm.Intrinsics.f(pagedListFragment, "this$0");
                pagedListFragment.getViewModel().loadPage(pagedListFragment.getQueryKey(), pagedListFragment.page, 2);
                break;
        }
    }
}
