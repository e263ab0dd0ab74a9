/*
 * Home page that pulls a list from HomeViewModel and uses it to fill a banner carousel and a tab
 * strip over a ViewPager2. The ViewModel is created lazily on first access and scoped to this
 * fragment through the provider chain built in the constructor. loadData turns on the
 * pull-to-refresh spinner and launches the fetch, and the homeData observer turns the spinner off
 * when a non-null list arrives. Each such list is then used in two parts: element 0 feeds the
 * banner and element 1 feeds the tabs and pager. observedBanner and tabMediator carry state across
 * emissions, so repeated lists re-register nothing and replace the old tab mediator.
 */
package app.home.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapter.BannerAdapter;
import adapter.RoomTabAdapter;
import cn.symx.yuelv.R;
import app.ktx.ViewModelExt;
import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.listener.OnBannerListener;
import router.ARouterNavigator;
import ui.binding.PartyPageBinding;
import event.UiEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 主页 Fragment
 * <p>
 * 负责展示：
 * 1. 顶部 Banner (轮播图)
 * 2. 底部 Tab 和 ViewPager2
 * <p>
 * 通过 ViewModel 获取主页数据。
 */
public final class HomeFragment3 extends ProfileBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * 主页使用的 ViewModel
     */
    public final ViewModelLazy viewModel;

    /**
     * Holds the banner view that already has this fragment registered as a lifecycle observer,
     * compared by reference. A new binding brings a new banner instance, which gets registered
     * once. Later emissions on the same view skip registration.
     */
    private Object observedBanner;

    /**
     * Holds the mediator that currently links tabLayout to viewPager, or null before the first
     * homeData list. Keeping it lets the next emission detach it before a new one is attached, so
     * only one mediator drives the pair.
     */
    private TabLayoutMediator tabMediator;

    public HomeFragment3() {
        HomeFragmentOwnerProvider ownerProvider = new HomeFragmentOwnerProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeFragmentStoreOwnerProvider(ownerProvider));
        // None of these providers runs until viewModel.getValue() is first called. All three read
        // the same storeOwner Lazy, which is built in NONE mode and casts this fragment to
        // ViewModelStoreOwner, so the store, the extras and the factory come from one owner. The
        // result is a HomeViewModel held in this fragment's own ViewModelStore.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new HomeFragmentViewModelStoreProvider(storeOwner),
                new HomeFragmentCreationExtrasProvider(storeOwner),
                new HomeFragmentFactoryProvider(this, storeOwner)
        );
    }

    /**
     * 初始化视图 ViewBinding
     */
    @Override
    public final ViewBinding inflateBinding() {
        // The observers and loadData cast the inherited binding field to PartyPageBinding, so this
        // must keep returning that type.
        return PartyPageBinding.inflate(getLayoutInflater());
    }

    /**
     * 绑定视图事件
     * 包括 Tab 切换监听和下拉刷新监听
     */
    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PartyPageBinding binding = (PartyPageBinding) viewBinding;
        // Throws right away if the binding passed in is null, before any listener is attached.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Tab 切换监听，通过视觉反馈（字号/颜色变化）提示用户当前选中项
        HomeFragmentTabListener hfTabListener = new HomeFragmentTabListener(this);
        // Tab select and unselect events call back into updateTabStyle with true and false.
        binding.tabLayout.addOnTabSelectedListener(hfTabListener);

        // 下拉刷新监听
        HomeRefreshListener refreshListener = new HomeRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * 监听 ViewModel 数据变化
     * - eventData: 事件数据
     * - homeData: 主页数据加载完成/更新
     */
    @Override
    public final void observeViewModel() {
        // 监听事件
        ViewModelLazy lazyViewModel = viewModel;
        // The first getValue() call is what creates or looks up the HomeViewModel.
        LiveData<UiEvent> liveData = ((HomeViewModel) lazyViewModel.getValue()).eventData;
        final class EventObserver extends Lambda implements Function1 {
            EventObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    UiEvent event = (UiEvent) o;
                    int index = DEFAULT_INDEX;
                }
                return Unit.INSTANCE;
            }
        }
        // Observing with the fragment as lifecycle owner ties delivery to the fragment's lifecycle
        // rather than to its view's lifecycle.
        liveData.observe(this, new LiveDataFunctionObserver(new EventObserver()));

        // 监听主页数据 (Banner, Tabs等)
        LiveData<List<QuickMultipleEntity>> liveData2 = ((HomeViewModel) lazyViewModel.getValue()).homeData;
        final class HomeDataObserver extends Lambda implements Function1 {
            HomeDataObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    // The list must hold at least two entries: first() throws on an empty list,
                    // and get(1) further down throws when only one entry arrives.
                    List<QuickMultipleEntity> data = (List<QuickMultipleEntity>) o;
                    int index = DEFAULT_INDEX;
                    // 如果正在刷新，则停止刷新状态
                    PartyPageBinding mBinding = (PartyPageBinding) binding;
                    // Ends the spinner that loadData turned on. It is checked first, so an update
                    // that was not triggered by a refresh leaves the layout alone.
                    if (mBinding.refreshLayout.isRefreshing()) {
                        ((PartyPageBinding) binding).refreshLayout.setRefreshing(false);
                    }
                    // 第一项包含 Banner 信息
                    QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) CollectionsKt.first(data);

                    // 构建 Banner 数据列表
                    List<Object> mBannerList = new ArrayList<>();
                    Collection<BannerBean> bannerList = (Collection) quickMultipleEntity.getBannerList();
                    // A null or empty banner list leaves mBannerList empty, and the banner is
                    // still given an adapter, just with no items.
                    if (!(bannerList == null || bannerList.isEmpty())) {
                        mBannerList.addAll((Collection) quickMultipleEntity.getBannerList());
                    }

                    // 设置 Banner 适配器
                    BannerAdapter bannerAdapter = new BannerAdapter(mBannerList);
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the data arrives.
                    Context context = requireContext();
                    // Registers the fragment as the banner's lifecycle observer only when this
                    // banner view has not been registered before. Repeated homeData emissions on
                    // the same view therefore add no duplicate observers.
                    if (observedBanner != ((PartyPageBinding) binding).banner) {
                        ((PartyPageBinding) binding).banner.addBannerLifecycleObserver(HomeFragment3.this); // 生命周期绑定
                        observedBanner = ((PartyPageBinding) binding).banner;
                    }
                    ((PartyPageBinding) binding).banner
                            .setAdapter(bannerAdapter)
                            .setIndicator(new CircleIndicator(context)) // 设置指示器
                            .setIndicatorGravity(1) // 居中
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2) // 选中颜色
                            .setIndicatorWidth(SizeUtils.dp2px(7.0f), SizeUtils.dp2px(7.0f)) // 尺寸
                            .setBannerRound(SizeUtils.dp2px(16.0f)) // 圆角
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B) // 未选中颜色
                            .setOnBannerListener((OnBannerListener) (bannerData, position) -> openBanner((BannerBean) bannerData)); // Banner 点击事件

                    // 构建 Tab 和 ViewPager
                    QuickMultipleEntity quickMultipleEntity1 = (QuickMultipleEntity) data.get(1); // 获取 Tab 数据

                    // 设置 ViewPager 适配器
                    PartyPageBinding mBinding2 = (PartyPageBinding) binding;
                    FragmentActivity activity = requireActivity();
                    List<RoomCategoryBeanItem> tabList = quickMultipleEntity1.getTabList();
                    RoomTabAdapter roomTabAdapter = new RoomTabAdapter(activity, tabList);
                    // Each emission installs a fresh RoomTabAdapter, replacing the pages with the
                    // new tab list.
                    mBinding2.viewPager.setAdapter(roomTabAdapter);

                    // 配置 TabLayoutMediator
                    PartyPageBinding mBinding3 = (PartyPageBinding) binding;
                    PartyPageBinding mBinding4 = (PartyPageBinding) binding;
                    // This is the TabLayoutMediator's configuration strategy, so it sets up each
                    // tab from the tab entity in element 1.
                    GuildTabListener tabStrategy = new GuildTabListener(quickMultipleEntity1);
                    TabLayout tabLayout = mBinding3.tabLayout;
                    ViewPager2 viewPager = mBinding4.viewPager;
                    if (tabMediator != null) {
                        // Unhooks the previous mediator from the same tabLayout and viewPager so
                        // that two mediators never both drive them.
                        tabMediator.detach();
                    }
                    tabMediator = new TabLayoutMediator(tabLayout, viewPager, tabStrategy);
                    // attach() reads the pager's adapter to build one tab per page and throws if
                    // no adapter is set, so it must stay after setAdapter above.
                    tabMediator.attach();
                }
                return Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new LiveDataFunctionObserver(new HomeDataObserver()));
    }

    /**
     * A banner tap (the banner role of BannerSmsListener): type_id 1 opens the banner's web page;
     * other ids do nothing.
     */
    private void openBanner(BannerBean model) {
        // Only navi type_id 1 opens a page; any other id returns without doing anything.
        if (model.getNavi().getType_id() == 1) {
            // Routes to the web activity, passing the banner's navi URL under the "url" key.
            ARouterNavigator.build("/module_web/WebActivity").withString("url", model.getNavi().getUrl()).navigation();
        }
    }

    /**
     * 更新 Tab 样式
     * 切换选中/未选中时的 UI 变化 (图标显示、字号、颜色)
     */
    public static final void updateTabStyle(HomeFragment3 fragment, TabLayout.Tab tab, boolean isSelected) {
        // Both lookups go through the tab's custom view. A tab without one yields two nulls, and
        // the method then changes nothing.
        View view = tab.getCustomView();
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.tab_img_text) : null;
        View view2 = tab.getCustomView();
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tabtext) : null;
        if (isSelected) {
            // A selected tab shows its image (0 is View.VISIBLE) and gets 16sp text in the darker
            // color.
            if (imageView != null) imageView.setVisibility(0);
            if (textView != null) textView.setTextSize(16);
            if (textView != null) textView.setTextColor(fragment.getResources().getColor(R.color.common_333333));
        } else {
            // An unselected tab removes its image from layout (8 is View.GONE) and drops to 14sp
            // in the lighter color.
            if (imageView != null) imageView.setVisibility(8);
            if (textView != null) textView.setTextSize(14);
            if (textView != null) textView.setTextColor(fragment.getResources().getColor(R.color.color_FFA9ABA8));
        }
    }

    /**
     * 刷新数据
     * 显示刷新状态，并调用 ViewModel 重新拉取数据
     */
    @Override
    public final void loadData() {
        PartyPageBinding mBinding2 = (PartyPageBinding) this.binding;
        // Shows the spinner before the fetch starts; the homeData observer hides it again when the
        // result arrives.
        mBinding2.refreshLayout.setRefreshing(true);

        HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
        viewModel.getClass();

        // 调用 ViewModel 获取数据
        ViewModelExt.launch(viewModel, new LoadHomeDataBlock(viewModel, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
