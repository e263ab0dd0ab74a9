/*
 * Global ranking screen reached through its router path, showing rank pages in a ViewPager2 under
 * a tab strip. initView sets up the status bar against a placeholder view and makes the back
 * button finish the activity. It then installs a RankPagerAdapter and links tabs to pages, with
 * titles from a string array resource. The load and refresh hooks are empty.
 */
package com.star.cosmo.room.ui.rank.global;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.room.ui.rank.RankViewModel;

import app.binding2.RoomRankActivityBinding;

import hilt.Hilt_GlobalRankActivity;

import kotlin.jvm.internal.Reflection;

import adapter.RankPagerAdapter;

@Route(path = "/module_room/GlobalRankActivity")
public final class GlobalRankActivity extends Hilt_GlobalRankActivity {
    public static final int defaultTab;
    /**
     * Null until initView creates it.
     */
    public RankPagerAdapter pagerAdapter;

    static {
        defaultTab = 0;
    }

    public GlobalRankActivity() {
        // Parts of the view-model delegate; the instances are not kept.
        new DefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RankViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    @Override
    public final ViewBinding createBinding() {
        return RoomRankActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        RoomRankActivityBinding initView = (RoomRankActivityBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.getBarParams().fullScreen = false;
        // The status bar is sized against this view from the binding, so the layout must include
        // statusBarView.
        immersionBar.statusBarView(((RoomRankActivityBinding) getMBinding()).statusBarView);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        initView.ivBack.setOnClickListener(v -> finish());
        pagerAdapter = new RankPagerAdapter(this);
        ((RoomRankActivityBinding) getMBinding()).viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = ((RoomRankActivityBinding) getMBinding()).tabLayout;
        ViewPager2 viewPager2 = ((RoomRankActivityBinding) getMBinding()).viewPager;
        // Tab titles come from this string array, which the mediator's strategy reads to
        // label the tabs.
        String[] stringArray = getResources().getStringArray(R.array.room_global_rank_type);
        // attach must follow setAdapter, because TabLayoutMediator throws if the ViewPager2 has no
        // adapter yet. Each page position indexes stringArray, so the array needs at least as many
        // entries as the adapter has pages, or labeling throws ArrayIndexOutOfBoundsException.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(stringArray[position])).attach();
    }

    @Override
    public final void onLoadData() {
    }

    @Override
    public final void onRefresh() {
    }
}
