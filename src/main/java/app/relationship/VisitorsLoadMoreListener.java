package app.relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Load more at the end of a visitors tab: the next page. */
public final class VisitorsLoadMoreListener implements OnLoadMoreListener {
    public final RelationshipListFragment fragment;

    public VisitorsLoadMoreListener(RelationshipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNumber++;
        fragment.requestList();
    }
}
