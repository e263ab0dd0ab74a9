package app.home.fragments;

import android.view.View;

import router.RouterHolder;

/**
 * Opens the global ranking screen through the router on any click.
 */
public final class RankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RouterHolder.getInstance()
                .build("/module_room/GlobalRankActivity")
                .navigation();
    }
}
