/*
 * Recolours the toolbar when the collapsing layout's scrim appears or disappears. With the scrim
 * shown, the title and navigation icon turn black and the status bar uses dark icons. With it
 * hidden, they turn white and the status bar uses light icons.
 */
package app.pager;

public final class ToolbarColorListener implements com.star.cosmo.common.view.XCollapsingToolbarLayout.OnScrimsChangeListener {
    public final xe.BeautifulNumberBinding toolbarBinding;
    public final com.star.cosmo.business.ui.bn.BeautifulNumberActivity activity;

    public ToolbarColorListener(xe.BeautifulNumberBinding beautifulNumberBinding, com.star.cosmo.business.ui.bn.BeautifulNumberActivity beautifulNumberActivity) {
        this.toolbarBinding = beautifulNumberBinding;
        this.activity = beautifulNumberActivity;
    }

    @Override
    public final void onScrimsStateChange(boolean shown) {
        xe.BeautifulNumberBinding beautifulNumberBinding = this.toolbarBinding;
        com.star.cosmo.business.ui.bn.BeautifulNumberActivity beautifulNumberActivity = this.activity;
        if (shown) {
            // -16777216 is opaque black (0xFF000000); the -1 used in the hidden branch is opaque
            // white.
            beautifulNumberBinding.toolbar.setTitleTextColor(-16777216);
            android.graphics.drawable.Drawable navigationIcon2 = beautifulNumberBinding.toolbar.getNavigationIcon();
            // The toolbar may have no navigation icon, so the tint is only applied when one is
            // set.
            if (navigationIcon2 != null) {
                navigationIcon2.setTint(-16777216);
            }
            com.gyf.immersionbar.ImmersionBar darkBar = com.gyf.immersionbar.ImmersionBar.with(beautifulNumberActivity);
            darkBar.statusBarDarkFont(true);
            // init is called after the flag is set, so the new status bar setting is applied.
            darkBar.init();
            return;
        }
        beautifulNumberBinding.toolbar.setTitleTextColor(-1);
        android.graphics.drawable.Drawable navigationIcon3 = beautifulNumberBinding.toolbar.getNavigationIcon();
        if (navigationIcon3 != null) {
            navigationIcon3.setTint(-1);
        }
        com.gyf.immersionbar.ImmersionBar lightBar = com.gyf.immersionbar.ImmersionBar.with(beautifulNumberActivity);
        lightBar.statusBarDarkFont(false);
        lightBar.init();
    }
}
