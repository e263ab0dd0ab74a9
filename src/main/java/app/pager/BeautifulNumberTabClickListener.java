/*
 * Click handler that moves the activity's view pager to the tab index captured at construction, so
 * one instance is made for each tab.
 */
package app.pager;

public final class BeautifulNumberTabClickListener implements android.view.View.OnClickListener {
    public final com.star.cosmo.business.ui.bn.BeautifulNumberActivity activity;
    public final int index;

    public BeautifulNumberTabClickListener(com.star.cosmo.business.ui.bn.BeautifulNumberActivity beautifulNumberActivity, int index) {
        this.activity = beautifulNumberActivity;
        this.index = index;
    }

    @Override
    public final void onClick(android.view.View view) {
        app.base.BeautifulNumberPresenter beautifulNumberPresenter = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberPresenter, "this$0");
        int noValue = com.star.cosmo.business.ui.bn.BeautifulNumberActivity.NO_VALUE;
        // The binding is fetched when the click happens rather than stored, so the listener uses
        // whatever binding the activity holds at that moment.
        xe.BeautifulNumberBinding binding = (xe.BeautifulNumberBinding) beautifulNumberPresenter.getBinding();
        binding.viewPager.setCurrentItem(this.index);
    }
}
