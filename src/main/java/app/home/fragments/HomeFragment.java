/*
 * Shows the party page: a banner and a tab strip over a ViewPager2 of room categories, filled from
 * HomeViewModel's entities. The constructor wires the view model so that this fragment is its
 * store owner, with store, extras and factory all read from one shared owner. setupListeners hooks
 * tab restyling and a refresh listener. refreshData switches the refresh layout on and calls into
 * the view model, and the entities observer switches it off when a list arrives. binding must
 * exist before refreshData or either observer callback runs.
 */
package app.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.e1_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.HomeBannerAdapter;
import adapters.RoomCategoryPagerAdapter;
import cn.symx.yuelv.R;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import ui.binding.PartyPageBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeFragment extends HomeBaseFragment {
    public final e1_2 viewModel;

    public static final int defaultIndex = 0;
    /**
     * One owner, built from FragmentProvider through ViewModelStoreOwnerProvider, is shared by the
     * store, extras and factory providers, so all three resolve against this fragment.
     */
    public HomeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        tl.d_2 owner = ak.a_2.e(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = f1_2.b(this, gm.b0_2.a(HomeViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
    }

    /**
     * Shows the marker image and the larger dark title for a selected tab,
     * hides the marker and uses the smaller grey title otherwise.
     */
    public static final void updateTabStyle(HomeFragment fragment, TabLayout.g_2 tab, boolean selected) {
        View customView = tab.e;
        ImageView marker = customView != null ? (ImageView) customView.findViewById(R.id.tab_img_text) : null;
        // Both lookups read the same tab view; when it is null, marker and title stay null and
        // each null one is skipped below.
        View titleParent = tab.e;
        TextView title = titleParent != null ? (TextView) titleParent.findViewById(R.id.tabtext) : null;
        if (selected) {
            if (marker != null) {
                marker.setVisibility(View.VISIBLE);
            }
            if (title != null) {
                title.setTextSize(16.0f);
                title.setTextColor(fragment.getResources().getColor(R.color.common_333333));
            }
        } else {
            if (marker != null) {
                marker.setVisibility(View.GONE);
            }
            if (title != null) {
                title.setTextSize(14.0f);
                title.setTextColor(fragment.getResources().getColor(R.color.color_FFA9ABA8));
            }
        }
    }

    @Override
    public final f2.a_2 createBinding() {
        // getLayoutInflater goes through HomeBaseFragment.onGetLayoutInflater, so the bound views
        // are inflated with the fragment's context wrapper.
        return PartyPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupListeners(f2.a_2 binding) {
        PartyPageBinding partyPageBinding = (PartyPageBinding) binding;
        // TabSelectionListener calls updateTabStyle with true or false as tabs gain or lose
        // selection.
        partyPageBinding.tabLayout.a(new TabSelectionListener(this));
        partyPageBinding.refreshLayout.setOnRefreshListener(new t7.r0_2(this, 1));
    }

    @Override
    public final void observeData() {
        LiveData stateData = ((HomeViewModel) viewModel.getValue()).state;
        // the state is observed, no action is taken on it here
        stateData.e(this, new CallbackObserver(0, state -> tl.m_2.a));
        LiveData liveTabList = ((HomeViewModel) viewModel.getValue()).entities;
        liveTabList.e(this, new CallbackObserver(0, entities -> {
            // A null emission is ignored entirely, leaving the refresh layout in whatever state it
            // had.
            if (entities != null) {
                List tabList = (List) entities;
                // setRefreshing(false) is called only when the layout's d flag is set.
                if (((PartyPageBinding) binding).refreshLayout.d) {
                    ((PartyPageBinding) binding).refreshLayout.setRefreshing(false);
                }

                // An empty list only stops refreshing; the banner and pager keep their previous
                // content.
                if (!tabList.isEmpty()) {
                    ArrayList<BannerBean> list = new ArrayList<BannerBean>();
                    QuickMultipleEntity bannerQuickMultipleEntity = (QuickMultipleEntity) ul.m_2.u(tabList);
                    Collection<BannerBean> bannerList = bannerQuickMultipleEntity.getBannerList();
                    // A null or empty banner list still builds the banner, just with an empty
                    // adapter.
                    if (bannerList != null && !bannerList.isEmpty()) {
                        list.addAll(bannerQuickMultipleEntity.getBannerList());
                    }
                    HomeBannerAdapter adapter = new HomeBannerAdapter(list);
                    Banner banner = ((PartyPageBinding) binding).banner;
                    // The banner is rebuilt with a fresh adapter on every non-empty emission; the
                    // 7 and 16 sizes go through b2.c_2.c before use.
                    banner.setAdapter(adapter)
                            .addBannerLifecycleObserver(HomeFragment.this)
                            .setIndicator(new CircleIndicator(requireContext()))
                            .setIndicatorGravity(1)
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                            .setIndicatorWidth(b2.c_2.c(HomeFragment.this, 7.0f), b2.c_2.c(HomeFragment.this, 7.0f))
                            .setBannerRound(b2.c_2.c(HomeFragment.this, 16.0f))
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(new t7.p0_2(HomeFragment.this, 2));

                    // Categories come from index 1, so the list needs at least two entries; with
                    // only one, get(1) throws IndexOutOfBoundsException.
                    QuickMultipleEntity tabListQuickMultipleEntity = (QuickMultipleEntity) tabList.get(1);
                    PartyPageBinding partyPageBinding = (PartyPageBinding) binding;
                    androidx.fragment.app.y_2 activity = requireActivity();
                    List<RoomCategoryBeanItem> categories = tabListQuickMultipleEntity.getTabList();
                    // A new pager adapter is created per emission, built from the host activity
                    // and this entity's tab list.
                    partyPageBinding.viewPager.setAdapter(new RoomCategoryPagerAdapter(activity, categories));

                    TabLayout tabLayout = ((PartyPageBinding) binding).tabLayout;
                    ViewPager2 viewPager = ((PartyPageBinding) binding).viewPager;
                    // Links tabLayout with viewPager, using t7.q0_2 built from the same category
                    // entity that fed the pager adapter.
                    new com.google.android.material.tabs.d_2(tabLayout, viewPager, new t7.q0_2(tabListQuickMultipleEntity)).a();
                }
            }
            return tl.m_2.a;
        }));
    }

    @Override
    public final void refreshData() {
        ((PartyPageBinding) binding).refreshLayout.setRefreshing(true);
        // The refresh layout is switched on before the view model call; the entities observer
        // switches it off once a non-null list arrives.
        HomeViewModel value = (HomeViewModel) viewModel.getValue();
        l0.d_2.i(value, new u_2(value, null));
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
