/*
 * Click listener whose integer type picks the action: type 0 opens the search screen through the
 * router, and any other type passes the clicked view to BottomBarView.handleClick.
 */
package app.home.fragments;

import android.view.View;

import com.star.cosmo.room.view.bottombar.BottomBarView;

import router.ARouterNavigator;

public final class BottomBarClickListener implements View.OnClickListener {
    public final int clickType;

    public BottomBarClickListener(int type) {
        this.clickType = type;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                ARouterNavigator.getInstance()
                        .build("/module_search/SearchActivity")
                        .navigation();
                break;
            default:
                BottomBarView.handleClick(view);
                break;
        }
    }
}
