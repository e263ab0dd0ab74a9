/*
 * Backpack screen that reuses DecorationActivity's layout and setup but supplies ten tab titles
 * and a DecorationPagerAdapter through the overridden getTabTitles and createAdapter. initData
 * then reshapes the inherited layout: it shows the spacer, hides the image panel and sets the
 * title text. It also makes the more button depend on which tab is selected.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.decoration.DecorationPagerAdapter;
import app.decoration.MineClickListener;

import binding.ActivityDecorationBinding;

import kotlin.collections.CollectionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import oe.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 *  我的背包
 */
@Route(path = "/module_mine/MyBackpackActivity")
public final class MyBackpackActivity extends DecorationActivity {

    @Override
    public final FragmentStateAdapter createAdapter(){
        return new DecorationPagerAdapter(this);
    }

    @Override
    public final ArrayList<String> getTabTitles() {
        // Builds a new list on each call. The base initView and initData both read its size, which
        // gives an offscreen limit of 10.
        return CollectionsKt.arrayListOf(new String[]{
                "我的礼物",
                "碎片",
                "用户靓号",
                "房间靓号",
                "头像框",
                "入场横幅",
                "聊天气泡",
                "个性名片",
                "入场座驾",
                "麦上光圈"
        });
    }

    @Override
    public final void initData(){
        // Showing the spacer and removing the image panel with GONE adapt the shared decoration
        // layout to this screen.
        View spaceView = ((ActivityDecorationBinding) getMBinding()).space;
        Intrinsics.checkNotNullExpressionValue(spaceView, "mBinding.space");
        spaceView.setVisibility(View.VISIBLE);
        View imagePanel = ((ActivityDecorationBinding) getMBinding()).imagePanel;
        Intrinsics.checkNotNullExpressionValue(imagePanel, "mBinding.imagePanel");
        imagePanel.setVisibility(View.GONE);
        ((ActivityDecorationBinding) getMBinding()).title.setText("我的背包");
        // 页面监听
        ((ActivityDecorationBinding) getMBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ((ActivityDecorationBinding) getMBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                ImageView more = ((ActivityDecorationBinding) MyBackpackActivity.this.getMBinding()).more;
                Intrinsics.checkNotNullExpressionValue(more, "mBinding.more");
                // Only position 1, the second of the ten tabs, passes true. Every other position
                // passes false.
                ViewUtils.setVisible(more, position == 1);
            }
        });
        ((ActivityDecorationBinding) getMBinding()).more.setOnClickListener(new MineClickListener(this, 0));
    }
}
