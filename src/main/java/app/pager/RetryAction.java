/*
 * Load-more listener whose mode, fixed at construction, chooses which fragment class it drives;
 * the stored fragment is cast to that class each time the list asks for more.
 */
package app.pager;

/**
 * Mode 0 loads the next PurchaseListFragment page. Any other mode reloads app.list.PagedListFragment at
 * its current page.
 */
public final class RetryAction implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int mode;
    public final app.ui.BaseFragment target;

    public RetryAction(app.ui.BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.target = baseFragment;
    }

    @Override
    public final void onLoadMore() {
        int mode = this.mode;
        app.ui.BaseFragment baseFragment = this.target;
        switch (mode) {
            case 0:
                PurchaseListFragment purchaseListFragment = (PurchaseListFragment) baseFragment;
                int listNoValue = PurchaseListFragment.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseListFragment, "this$0");
                // The page counter goes up before the fetch, so the request asks for the page
                // after the last one loaded; after page 1 it requests page 2.
                purchaseListFragment.page++;
                com.star.cosmo.business.ui.BusinessViewModel viewModel = (com.star.cosmo.business.ui.BusinessViewModel) purchaseListFragment.viewModel$delegate.getValue();
                // The request runs on the view model with the new page and the fragment's type,
                // and this method does not handle the result.
                app.ktx.ViewModelExt.launch(viewModel, new app.business.FetchPrettyNumbersBlock(viewModel, purchaseListFragment.page, purchaseListFragment.type, null));
                break;
            default:
                app.list.PagedListFragment pagedListFragment = (app.list.PagedListFragment) baseFragment;
                int pagedNoValue = app.list.PagedListFragment.INIT_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedListFragment, "this$0");
                // The page is read but not changed here, so repeated calls send the same request
                // again.
                pagedListFragment.getViewModel().load(pagedListFragment.getQueryId(), pagedListFragment.page, 2);
                break;
        }
    }
}
