/*
 * Home screen fragment. It builds its view binding by hand, styles the status bar, fills a
 * ViewPager2 with category pages and mirrors them in a TabLayout with custom tab views. It also
 * sends the search and rank icons to their screens through the router. updateTabStyle switches a
 * tab's custom view between selected and unselected looks; bindViews applies it to the first tab,
 * and HomeTabSelectionListener receives later selection changes. The view model is built lazily by
 * a chain of provider functions set up in the constructor, and observeViewModel subscribes to its
 * room state with this fragment as lifecycle owner.
 */
package app.home.fragments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.home.ui.HomeViewModel;

import app.ui.click.CategoryPagerAdapter;
import app.ui.listener.TabConfigureListener;
import cn.symx.yuelv.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.RoomState;
import ui.binding.HomeFragmentBinding;

/**
 * 首页
 */
public final class HomeFragment2 extends BaseInjectFragment<HomeFragmentBinding, HomeViewModel> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void refreshData() {
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
    }

    @Override
    public final void bindViews(HomeFragmentBinding homeFragmentBinding) {
        HomeFragmentBinding fragmentBinding = binding;
        // Non-fullscreen bar drawn behind statusBarView, with light icons because dark font is
        // off, and tinted with base_black.
        ImmersionBar statusBarDarkFont = ImmersionBar.with(this)
                .reset()
                .fullScreen(false)
                .statusBarView(fragmentBinding.statusBarView)
                .statusBarDarkFont(false);
        int base_black = R.color.base_black;
        statusBarDarkFont.statusBarColor(base_black).init();
        FragmentActivity activity = getActivity();
        // With no activity attached the adapter is null, and the pager gets no pages.
        CategoryPagerAdapter categoryPagerAdapter = activity != null ? new CategoryPagerAdapter(activity) : null;
        binding.viewPager.setAdapter(categoryPagerAdapter);
        // Attaching the mediator creates one tab per adapter page, so it must run before
        // getTabCount is read below.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigureListener(this, 1)).attach();
        int tabCount = binding.tabLayout.getTabCount();
        int i = 0;
        // Guard and do-while together walk tab indexes 0 to tabCount minus 1 and skip the loop
        // entirely when there are no tabs.
        if (0 < tabCount) {
            do {
                int tabIndex = i;
                i++;
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(tabIndex);
                if (tabAt != null) {
                    View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.home_tab_view, null);
                    TextView tabText = (TextView) inflate.findViewById(R.id.tabtext);
                    // Labels come from home_tab_list by tab index; with 3 tabs, entries 0, 1 and 2
                    // are used, so the array needs at least as many entries as there are tabs.
                    String[] stringArray = getResources().getStringArray(R.array.home_tab_list);
                    tabText.setText(stringArray[tabIndex]);
                    tabAt.setCustomView(inflate);
                }
                // The first tab starts in the selected style. checkNotNull throws if tab 0 could
                // not be fetched.
                if (tabIndex == 0) {
                    TabLayout.Tab firstTab = tabAt;
                    Intrinsics.checkNotNull(firstTab);
                    updateTabStyle(firstTab, true);
                }
            } while (i < tabCount);
        }
        // From here on, selection changes are handled by HomeTabSelectionListener.
        binding.tabLayout.addOnTabSelectedListener(new HomeTabSelectionListener(this));
        binding.ivSearch.setOnClickListener(new BottomBarClickListener(0));
        binding.ivRank.setOnClickListener(new RankClickListener());
    }

    /**
     * Selected shows the highlight image with its background and fully white text. Unselected
     * hides the image (visibility 8, GONE) and uses white at alpha 153, about 60 percent opacity.
     * Either view may be missing from the custom view, in which case that part is skipped.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean z) {
        View customView = tab.getCustomView();
        ImageView imageView = customView == null ? null : (ImageView) customView.findViewById(R.id.tab_img_text);
        View customView2 = tab.getCustomView();
        TextView textView = customView2 != null ? (TextView) customView2.findViewById(R.id.tabtext) : null;
        if (z) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextColor(Color.argb(255, 255, 255, 255));
            }
            if (imageView != null) {
                imageView.setBackgroundResource(R.mipmap.home_tab_select_bg);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextColor(Color.argb(153, 255, 255, 255));
            }
        }
    }

    @Override
    public final void observeViewModel() {
        ((LiveData) ((HomeViewModel) viewModel.getValue()).roomState)
                .observe(this, new LiveDataObserverAdapter(new RoomObserver()));
    }

    /**
     * Resolved on first getValue, through the store owner, creation extras and factory providers
     * passed in the constructor.
     */
    public final Lazy viewModel;

    public HomeFragment2() {
        // The chain runs from the fragment, through a lazily resolved store owner, to the store,
        // extras and factory providers; LazyThreadSafetyMode.NONE means no locking, which assumes
        // a single thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt
                .createViewModelLazy(this, Reflection
                                .getOrCreateKotlinClass(HomeViewModel.class),
                        new ViewModelStoreProvider(storeOwner),
                        new CreationExtrasProvider(storeOwner),
                        new ViewModelFactoryProvider(this, storeOwner)
                );
    }

    @Override
    public final HomeFragmentBinding inflateBinding() {
        // Views are looked up one by one, and id always holds the id currently being checked, so
        // that the exception names the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.home_fragment, null, false);
        int id = R.id.iv_rank;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            id = R.id.iv_search;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView2 != null) {
                id = R.id.status_bar_view;
                View findChildViewById = ViewBindings.findChildViewById(inflate, id);
                if (findChildViewById != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, id);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, id);
                        if (viewPager != null) {
                            return new HomeFragmentBinding((FrameLayout) inflate, imageView, imageView2, findChildViewById, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    private static final class RoomObserver extends Lambda implements Function1 {
        public RoomObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object roomState) {
            RoomState state = (RoomState) roomState;
            if (state != null) {
                int i = DEFAULT_INDEX;
            }
            return Unit.INSTANCE;
        }
    }
}
