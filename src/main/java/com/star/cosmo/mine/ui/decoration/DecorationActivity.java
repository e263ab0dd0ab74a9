/*
 * Tabbed screen built on a FrameLayout binding, with a MagicIndicator strip above a ViewPager2.
 * createBinding inflates the layout and resolves every required child view. initView then styles
 * the status bar, attaches a CommonNavigator to the indicator, forwards pager page changes to the
 * indicator and sets the pager adapter. The tab list and the adapter come from the overridable
 * getTabTitles and createAdapter, which is how subclasses such as MyBackpackActivity supply their
 * own pages while reusing this setup. The view model is resolved lazily through the three activity
 * getter functions.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.decoration.DecorationPageListener;
import app.decoration.DecorationTitleAdapter;
import app.decoration.HiltActivityBase;
import app.decoration.TabPagerAdapter;

import app.ui.dialog.PurchaseCloseListener;

import binding.ActivityDecorationBinding;

import cn.symx.yuelv.R;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.view.IndicatorPageChangeListener;
import com.tencent.qgame.animplayer.AnimView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;

import bindingutils.ViewBindings;

/**
 * 装饰列表
 */
@Route(path = "/module_mine/DecorationActivity")
public class DecorationActivity extends HiltActivityBase<ActivityDecorationBinding, DecorationViewModel> {

    /**
     * The five default tab titles. Their count sets the pager's offscreen page limit unless a
     * subclass overrides getTabTitles.
     */
    public final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{
            "头像框",
            "入场横幅",
            "聊天气泡",
            "入场座驾",
            "麦上光圈"
        });
    /**
     * Created in the field initializer, but the getters read the activity's store, factory and
     * extras only when the view model is first accessed. Constructing it before onCreate therefore
     * touches none of them.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityViewModelFactoryGetter(this), new ActivityCreationExtrasGetter(this));
    public FragmentStateAdapter pagerAdapter;

    // 供其他类访问当前页面的绑定对象
    public static final ActivityDecorationBinding getBinding(DecorationActivity activity) {
        return (ActivityDecorationBinding) activity.getMBinding();
    }

    // 初始化条目对应的适配器
    public FragmentStateAdapter createAdapter(){
        // Subclasses override this to supply their own pages. initView calls it once and keeps the
        // result in pagerAdapter.
        return new TabPagerAdapter(this);
    };

    public ArrayList<String> getTabTitles() {
        // Subclasses override this. initView reads its size, so the override decides the offscreen
        // page limit.
        return tabTitles;
    }

    @Override
    public final ActivityDecorationBinding createBinding() {
        // Inflated without a parent. The root must be a FrameLayout because it is cast to one when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_decaration, null, false);
        // 依次查找必需的子视图，缺失时按资源名报错
        int id = R.id.image;
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names that view. Example: if iv_bubble is absent, id holds R.id.iv_bubble when control
        // reaches the throw.
        CosmoSVGAImageView image = (CosmoSVGAImageView) ViewBindings.findChildViewById(R.id.image, view);
        if (image != null) {
            id = R.id.imagePanel;
            FrameLayout imagePanel = (FrameLayout) ViewBindings.findChildViewById(R.id.imagePanel, view);
            if (imagePanel != null) {
                id = R.id.iv_avatar;
                ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(R.id.iv_avatar, view);
                if (ivAvatar != null) {
                    id = R.id.iv_bubble;
                    ImageView ivBubble = (ImageView) ViewBindings.findChildViewById(R.id.iv_bubble, view);
                    if (ivBubble != null) {
                        id = R.id.iv_frame;
                        ShapeableImageView ivFrame = (ShapeableImageView) ViewBindings.findChildViewById(R.id.iv_frame, view);
                        if (ivFrame != null) {
                            id = R.id.magicIndicator;
                            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(R.id.magicIndicator, view);
                            if (magicIndicator != null) {
                                id = R.id.more;
                                ImageView more = (ImageView) ViewBindings.findChildViewById(R.id.more, view);
                                if (more != null) {
                                    id = R.id.space;
                                    View space = ViewBindings.findChildViewById(R.id.space, view);
                                    if (space != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(R.id.title, view);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(R.id.toolbar, view);
                                            if (toolbar != null) {
                                                id = R.id.vap_View;
                                                AnimView vapView = (AnimView) ViewBindings.findChildViewById(R.id.vap_View, view);
                                                if (vapView != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(R.id.viewPager, view);
                                                    if (viewPager != null) {
                                                        // Reached only when all twelve child views were
                                                        // found.
                                                        return new ActivityDecorationBinding((FrameLayout) view, image,
                                                                imagePanel, ivAvatar, ivBubble, ivFrame, magicIndicator,
                                                                more, space, title, toolbar, vapView, viewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the first missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ActivityDecorationBinding mViewBinding) {
        ActivityDecorationBinding decorationBind = mViewBinding;
        ImmersionBar s = ImmersionBar.with(this);
        // false requests light status-bar text; the settings take effect only when init() is
        // called.
        s.statusBarDarkFont(false);
        s.init();
        decorationBind.toolbar.setNavigationOnClickListener(new PurchaseCloseListener(this, 1));
        // 指示器适配器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Sets the navigator's scroll pivot to a quarter of its width.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new DecorationTitleAdapter(this));
        decorationBind.magicIndicator.setNavigator(commonNavigator);
        // The page-change callback below forwards ViewPager2 page changes to this indicator, so
        // the highlighted tab follows swipes.
        MagicIndicator magicIndicator = decorationBind.magicIndicator;
        ((ActivityDecorationBinding) getMBinding()).viewPager.registerOnPageChangeCallback(new IndicatorPageChangeListener(magicIndicator));
        // Calling createAdapter here lets a subclass override decide the pages. The offscreen
        // limit set next equals the tab count (5 here, 10 in MyBackpackActivity), which keeps
        // every page alive. It needs a non-empty title list, because ViewPager2 rejects a limit of
        // 0.
        pagerAdapter = createAdapter();
        // ViewPager配置
        ((ActivityDecorationBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());    // 设置页面预加载的数量
        ((ActivityDecorationBinding) getMBinding()).viewPager.setAdapter(pagerAdapter);
        // 页面改变监听
        decorationBind.viewPager.registerOnPageChangeCallback(new DecorationPageListener(this));
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final void initEvent() {

    }

}
