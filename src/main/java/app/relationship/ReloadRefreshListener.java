/*
 * Pull-to-refresh handler that sets the fragment's pageNumber back to 1 before calling
 * requestList, so the reload starts from the first page.
 */
package app.relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh of a visitors tab: page 1 again. */
public final class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RelationshipListFragment fragment;

    public ReloadRefreshListener(RelationshipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNumber = 1;
        fragment.requestList();
    }
}
