package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.decoration.DecorationListFragment;

/** Pull to refresh on a goods page: fetches page 1 again, which replaces the list. */
public final class DecorationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DecorationListFragment fragment;

    public DecorationRefreshListener(DecorationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.requestDecorations();
    }
}
