/*
 * Load-more callback for DecorationListFragment that moves the fragment's shared page counter
 * forward and requests that page, so the fragment's observer appends the results instead of
 * replacing them.
 */
package app.decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class BoxLoadMoreAction implements OnLoadMoreListener {
    public final DecorationListFragment fragment;

    public BoxLoadMoreAction(DecorationListFragment decorationListFragment) {
        this.fragment = decorationListFragment;
    }

    @Override
    public final void onLoadMore() {
        DecorationListFragment listFragment = this.fragment;
        listFragment.page++;
        listFragment.requestDecorations();
    }
}
