/*
 * Fragment that hosts a tab strip over a view pager holding one purchase-list page. The
 * constructor builds a chain of providers for a business view model scoped to this fragment, all
 * sharing one lazy owner. createBinding inflates the layout and checks its two required views.
 * setupView then attaches the tab navigator, hands commonExtra to the page through its arguments,
 * and makes page changes update the indicator. The tab titles come from a string array resource
 * read on first use.
 */
package app.pager;

public final class SwitchFragment extends app.ui.BaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Copied into the page's arguments under extraCommon when setupView runs, so it must be set
     * before then.
     */
    public int commonExtra;
    /**
     * The titles are read from resources on first access, which requires the fragment to be
     * attached to a context at that time.
     */
    public final kotlin.Lazy<java.lang.String[]> titles$delegate = kotlin.LazyKt.lazy(new TitlesProvider());

    public final kotlin.Lazy<java.lang.String[]> getTitles() {
        return titles$delegate;
    }

    public final class TitlesProvider extends kotlin.jvm.internal.Lambda<java.lang.String[]> implements kotlin.jvm.functions.Function0<java.lang.String[]> {
        public TitlesProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final java.lang.String[] invoke() {
            // Reads the business_common_array resource; the checked array is returned as it is.
            java.lang.String[] stringArray = SwitchFragment.this.getResources().getStringArray(cn.symx.yuelv.R.array.business_common_array);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ay.business_common_array)");
            return stringArray;
        }
    }

    public SwitchFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Loads the lazy-mode enum class before the lazy owner is created.
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        // Mode NONE adds no synchronisation, so the lazy owner must be resolved from one thread
        // only.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // All three providers share ownerLazy, so the store, the extras and the factory come from
        // one owner, and here that owner is this fragment.
        androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.star.cosmo.business.ui.BusinessViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // app.ui.BaseFragment
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated without a parent; its root is cast to LinearLayoutCompat when the
        // binding is built.
        android.view.View inflate = getLayoutInflater().inflate(cn.symx.yuelv.R.layout.business_fragment_switch, null, false);
        // Id of the view reported when the binding cannot be built.
        int missingId = cn.symx.yuelv.R.id.magicIndicator;
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, cn.symx.yuelv.R.id.magicIndicator);
        if (magicIndicator != null) {
            // missingId changes before each lookup, so the exception names the first view that was
            // not found; if the indicator exists but the pager does not, the message names
            // viewPager.
            missingId = cn.symx.yuelv.R.id.viewPager;
            androidx.viewpager2.widget.ViewPager2 viewPager2 = (androidx.viewpager2.widget.ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, cn.symx.yuelv.R.id.viewPager);
            if (viewPager2 != null) {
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
    public final void setupView(androidx.viewbinding.ViewBinding viewBinding) {
        xe.SwitchFragmentBinding switchFragmentBinding = (xe.SwitchFragmentBinding) viewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchFragmentBinding, "<this>");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(requireActivity());
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new TextTitleAdapter(this));
        androidx.viewbinding.ViewBinding binding = this.binding;
        // checkNotNull throws if the binding field is null, so this setup needs the binding to be
        // stored before it runs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        ((xe.SwitchFragmentBinding) binding).magicIndicator.setNavigator(navigator);
        androidx.viewbinding.ViewBinding binding2 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
        androidx.viewpager2.widget.ViewPager2 viewPager2 = ((xe.SwitchFragmentBinding) binding2).viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@SwitchFragment.childFragmentManager");
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "this@SwitchFragment.lifecycle");
        int extra = this.commonExtra;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("extraCommon", extra);
        // The pager gets exactly one page, a new PurchaseListFragment whose arguments carry the
        // extra.
        PurchaseListFragment purchaseListFragment = new PurchaseListFragment();
        purchaseListFragment.setArguments(bundle);
        com.star.cosmo.common.ktx.MainKt.bindFragment(viewPager2, childFragmentManager, lifecycle, kotlin.collections.CollectionsKt.listOf(purchaseListFragment));
        androidx.viewbinding.ViewBinding binding3 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = ((xe.SwitchFragmentBinding) binding3).magicIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(magicIndicator, "mBinding.magicIndicator");
        androidx.viewbinding.ViewBinding binding4 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
        androidx.viewpager2.widget.ViewPager2 viewPager22 = ((xe.SwitchFragmentBinding) binding4).viewPager;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager22, "mBinding.viewPager");
        // The page-change callback keeps the indicator in step when the pager moves.
        viewPager22.registerOnPageChangeCallback(new com.star.cosmo.common.view.IndicatorPageChangeListener(magicIndicator));
    }
}
