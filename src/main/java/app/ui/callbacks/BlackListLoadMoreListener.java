/*
 * Loads the next black list page when the adapter asks for more, by advancing the activity's page
 * counter and reloading.
 */
package app.ui.callbacks;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlackListLoadMoreListener implements OnLoadMoreListener {
    public final BlackListActivity activity;
    
    public final void onLoadMore() {
        BlackListActivity blackListActivity = this.activity;
        Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
        // The counter is shared with the swipe refresh handler, which resets it to 1 to restart
        // paging.
        blackListActivity.page++;
        blackListActivity.loadBlackList();
    }
    
    public BlackListLoadMoreListener(BlackListActivity activity) {
        super();
        this.activity = activity;
    }
}
