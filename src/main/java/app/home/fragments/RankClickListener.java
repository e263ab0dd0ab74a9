/*
 * Click listener that opens the global rank screen through the router on every click; the clicked
 * view is not used.
 */
package app.home.fragments;

import android.view.View;

import router.ARouterNavigator;

public final class RankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ARouterNavigator.getInstance()
                .build("/module_room/GlobalRankActivity")
                .navigation();
    }
}
