/*
 * Click handler that moves SwitchFragment's view pager to the tab index captured at construction;
 * one instance is made for each tab.
 */
package app.pager;

public final class SwitchTabClickListener implements android.view.View.OnClickListener {
    public final SwitchFragment fragment;
    public final int index;

    public SwitchTabClickListener(SwitchFragment switchFragment, int index) {
        this.fragment = switchFragment;
        this.index = index;
    }

    @Override
    public final void onClick(android.view.View view) {
        app.base.SwitchFragmentPresenter switchFragmentPresenter = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchFragmentPresenter, "this$0");
        int defaultTab = SwitchFragment.DEFAULT_TAB;
        // The binding is read when the click happens, and checkNotNull throws if it is null, so
        // clicks must only arrive while the fragment's binding is set.
        androidx.viewbinding.ViewBinding binding = switchFragmentPresenter.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        xe.SwitchFragmentBinding switchFragmentBinding = (xe.SwitchFragmentBinding) binding;
        switchFragmentBinding.viewPager.setCurrentItem(this.index);
    }
}
