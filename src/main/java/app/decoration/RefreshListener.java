/*
 * Load-more listener for MyGiftFragment: it bumps pageIndex by one and reloads, so the first
 * scroll to the end moves from page 1 to page 2.
 */
package app.decoration;

public final class RefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final MyGiftFragment fragment;

    public RefreshListener(MyGiftFragment giftFragment) {
        this.fragment = giftFragment;
    }

    @Override
    public final void onLoadMore() {
        MyGiftFragment myGiftFragment = this.fragment;
        myGiftFragment.pageIndex++;
        myGiftFragment.loadDecorationData();
    }
}
