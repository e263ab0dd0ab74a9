/*
 * A message-notice settings screen. createBinding inflates the layout and checks that the settings
 * panel and toolbar exist, throwing with the missing view's name otherwise. setupBinding sets a
 * light status bar, installs the toolbar with an up button and a navigation listener, colors the
 * title and binds a click on the panel's first row. observeData and loadData do nothing here.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.SettingLayout;

import app.dialog.DialogActionClickListener;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.PanelClickListener;

import kotlin.collections.CollectionsKt;

import oe.ViewUtils;

import app.ui.BaseActivity;

import java.util.List;

import xg.MessageNoticeBinding;

@Route(path = "/module_mine/MessageNoticeActivity")
public final class MessageNoticeActivity extends BaseActivity {

    /**
     * The value 0 matches the position of the first entry in options.
     */
    public static final int MESSAGE_DEFAULT_STATUS_INDEX = 0;

    /**
     * listOf gives a read-only list in fixed order, so the four choices sit at positions 0 to 3.
     */
    public final List<String> options = CollectionsKt.listOf(new String[]{"接收所有消息提醒", "不接收消息提醒",
            "只接收聊天消息", "只接收关注的人的聊天信息"});

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(cn.symx.yuelv.R.layout.mine_message_notice_activity, null, false);
        // id tracks the view looked up last, so the exception below names whichever required view
        // was missing.
        int id = cn.symx.yuelv.R.id.bindInfoPanel;
        SettingLayout bindInfoPanel = (SettingLayout) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.bindInfoPanel);
        if (bindInfoPanel != null) {
            id = cn.symx.yuelv.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.toolbar);
            if (toolbar != null) {
                // The root view is cast to LinearLayoutCompat, so the layout's root must be of
                // that type.
                return new MessageNoticeBinding((LinearLayoutCompat) view, bindInfoPanel, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupBinding(ViewBinding viewBinding) {
        MessageNoticeBinding binding = (MessageNoticeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(cn.symx.yuelv.R.color.common_view_background);
        // Dark status-bar icons suit the light background color set above.
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((MessageNoticeBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // Must come before getSupportActionBar, which returns the toolbar only after it is
        // installed.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DialogActionClickListener(this, 1));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, cn.symx.yuelv.R.color.common_view_background));
        // Of the two title colors set in a row, this second call is the one that stays in effect.
        toolbar.setTitleTextColor(ContextCompat.getColor(this, cn.symx.yuelv.R.color.base_black));
        // Only the panel's first row gets a click handler in this activity.
        ViewUtils.bindClick(binding.bindInfoPanel.getPanel1(), new PanelClickListener(this));
    }

    @Override
    public final void observeData() {}

    @Override
    public final void loadData() {}

    public MessageNoticeActivity() {
        // SettingsViewModel 的生产者，创建后未保存
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

}
