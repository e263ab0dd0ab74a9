package app.pager;

/**
 * Hosts one PurchaseListFragment under a MagicIndicator. commonExtra is passed to that page.
 */
public final class SwitchFragment extends app.ui.BaseFragment {
    public static final int DEFAULT_TAB = 0;
    public int commonExtra;
    /**
     * The titles come from resources on first read, so the fragment must be attached by then.
     */
    public final tl.i_2 titles$delegate = ak.a_2.f(new TitlesProvider());

    public final class TitlesProvider extends gm.Lambda<java.lang.String[]> implements fm.Function0<java.lang.String[]> {
        public TitlesProvider() {
            super(0);
        }

        @Override // fm.Function0
        public final java.lang.String[] invoke() {
            java.lang.String[] stringArray = SwitchFragment.this.getResources().getStringArray(cn.symx.yuelv.R.array.business_common_array);
            gm.Intrinsics.e(stringArray, "resources.getStringArray…ay.business_common_array)");
            return stringArray;
        }
    }

    /**
     * The fragment itself is the ViewModelStoreOwner. Store, extras and factory all come from the
     * same lazily resolved owner.
     */
    public SwitchFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Loads the lazy-mode enum class before the lazy owner is created.
        tl.e_2[] lazyModes = tl.e_2.$VALUES;
        tl.d_2 ownerLazy = ak.a_2.e(new ViewModelStoreOwnerProvider(fragmentProvider));
        androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, gm.Reflection.a(com.star.cosmo.business.ui.BusinessViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // app.ui.BaseFragment
    public final f2.ViewBinding createBinding() {
        android.view.View inflate = getLayoutInflater().inflate(cn.symx.yuelv.R.layout.business_fragment_switch, null, false);
        // Id of the view reported when the binding cannot be built.
        int missingId = cn.symx.yuelv.R.id.magicIndicator;
        // Views are checked in order, magicIndicator then viewPager. The exception names only the
        // first one missing.
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) b2.c_2.d(cn.symx.yuelv.R.id.magicIndicator, inflate);
        if (magicIndicator != null) {
            missingId = cn.symx.yuelv.R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager2 = (androidx.viewpager2.widget.ViewPager2) b2.c_2.d(cn.symx.yuelv.R.id.viewPager, inflate);
            if (viewPager2 != null) {
                // The layout root must be a LinearLayoutCompat, or this cast throws.
                return new xe.SwitchFragmentBinding((androidx.appcompat.widget.LinearLayoutCompat) inflate, magicIndicator, viewPager2);
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.BaseFragment
    public final void onPageHide() {
    }

    @Override // app.ui.BaseFragment
    public final void onPageShow() {
    }

    @Override // app.ui.BaseFragment
    public final void setupView(f2.ViewBinding viewBinding) {
        xe.SwitchFragmentBinding switchFragmentBinding = (xe.SwitchFragmentBinding) viewBinding;
        gm.Intrinsics.f(switchFragmentBinding, "<this>");
        rn.CommonNavigator navigator = new rn.CommonNavigator(requireActivity());
        // 0.25 keeps the selected title about a quarter of the way across while the bar scrolls.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new TextTitleAdapter(this));
        f2.ViewBinding binding = this.binding;
        gm.Intrinsics.c(binding);
        ((xe.SwitchFragmentBinding) binding).magicIndicator.setNavigator(navigator);
        f2.ViewBinding binding2 = this.binding;
        gm.Intrinsics.c(binding2);
        androidx.viewpager2.widget.ViewPager2 viewPager2 = ((xe.SwitchFragmentBinding) binding2).viewPager;
        gm.Intrinsics.e(viewPager2, "mBinding.viewPager");
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        gm.Intrinsics.e(childFragmentManager, "this@SwitchFragment.childFragmentManager");
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        gm.Intrinsics.e(lifecycle, "this@SwitchFragment.lifecycle");
        // commonExtra is read only here, so it must be set before setupView runs. Changing it
        // later does not reach the page.
        int extra = this.commonExtra;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("extraCommon", extra);
        PurchaseListFragment purchaseListFragment = new PurchaseListFragment();
        purchaseListFragment.setArguments(bundle);
        // The pager gets exactly one page. Adding tabs means adding fragments here and titles in
        // the array.
        com.star.cosmo.common.ktx.MainKt.bindFragment(viewPager2, childFragmentManager, lifecycle, ka.a_2.i(purchaseListFragment));
        f2.ViewBinding binding3 = this.binding;
        gm.Intrinsics.c(binding3);
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = ((xe.SwitchFragmentBinding) binding3).magicIndicator;
        gm.Intrinsics.e(magicIndicator, "mBinding.magicIndicator");
        f2.ViewBinding binding4 = this.binding;
        gm.Intrinsics.c(binding4);
        androidx.viewpager2.widget.ViewPager2 viewPager22 = ((xe.SwitchFragmentBinding) binding4).viewPager;
        gm.Intrinsics.e(viewPager22, "mBinding.viewPager");
        // Forwards pager swipes to the indicator so both stay on the same tab.
        viewPager22.registerOnPageChangeCallback(new com.star.cosmo.common.view.MagicIndicatorPageCallback(magicIndicator));
    }
}
