package app.list;

import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;
import viewmodel.BaseViewModel;

/**
 * A list of one query (getQueryId) loaded page by page by its view model: pull to refresh (ListItemListener) asks
 * for page 1 again, a retry (RetryAction, kind 1) for the current page. No line of the first commit opens one.
 */
public abstract class PagedListFragment extends BaseFragment<ViewBinding, PagedListFragment.PageViewModel> {
    public static final int INIT_MARKER = 0;
    public int page = 1;

    public abstract int getQueryId();

    /** The view model's request of one page of the query. */
    public abstract static class PageViewModel extends BaseViewModel {
        public abstract void load(int queryId, int page, int mode);
    }
}
