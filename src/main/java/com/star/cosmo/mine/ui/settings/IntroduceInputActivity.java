/*
 * Turns the input screen into a self-introduction form: setupContent sets the title, hint, counter
 * text and a taller field, and getMaxLength raises the cap to 30.
 */
package com.star.cosmo.mine.ui.settings;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.blankj.utilcode.util.SizeUtils;

import xg.InputContentBinding;

/**
 * 自我介绍输入界面
 */
@Route(path = "/module_mine/IntroduceInputActivity")
public final class IntroduceInputActivity extends InputContentActivity {

    @Override
    public final void setupContent() {
        ((TextView) findViewById(cn.symx.yuelv.R.id.title)).setText("介绍下自己");
        ((InputContentBinding) getMBinding()).inputContent.setHint("介绍下自己");
        ((InputContentBinding) getMBinding()).numberTag.setText("0/30");
        ((InputContentBinding) getMBinding()).inputContent.setMinHeight(SizeUtils.dp2px(140.0F));
    }

    @Override
    public final int getMaxLength() {
        return 30;
    }

}
