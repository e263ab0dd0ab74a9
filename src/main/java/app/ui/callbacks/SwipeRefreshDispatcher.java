/*
 * Handles swipe-to-refresh for two owners chosen by the kind code set at construction. Kind 0
 * resets the black list to page 1, ends the adapter's load-more state and reloads. Any other kind
 * asks the holder's data source for user certification again.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

import kotlin.jvm.internal.Intrinsics;
import screens.ConstantsHolder;

public final class SwipeRefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;
    
    public final void onRefresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Restart the black list from the first page.
                BlackListActivity activity = (BlackListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Page 1 is set before the reload; the load-more listener advances from here on
                // later scrolls.
                activity.page = 1;
                // This clears any running load-more state so that paging can resume after the
                // first page reloads.
                activity.adapter.getLoadMoreModule().loadMoreComplete();
                activity.loadBlackList();
                return;
            }
            default: {
                ConstantsHolder holder = (ConstantsHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder's own userCertification field is passed as the last argument,
                // together with two zero values.
                holder.fetchData().getUserCertification(0, 0, holder.userCertification);
                return;
            }
        }
    }
    
    public SwipeRefreshDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
