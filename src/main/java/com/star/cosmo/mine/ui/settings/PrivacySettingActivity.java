/*
 * A privacy settings screen with three switches in enterRoomPanel and a privacy-content image.
 * SettingsViewModel is obtained lazily through viewModel, which is built from the three provider
 * classes so the model is held in the activity's ViewModelStore. loadData launches a settings load
 * on the view model. observeData watches the model's settingList and sets each switch from entries
 * whose profile_flag is 10, 12 or 13. Toggling a switch calls its listener, which is given the
 * activity.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import bc.BackClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.bean.SettingBean;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.FunctionObserver;
import app.ui.callbacks.PrivacyContentClickListener;
import app.ui.callbacks.SettingPageActivity;
import app.ui.callbacks.SettingsLoadJob;
import app.ui.callbacks.SwitchOneListener;
import app.ui.callbacks.SwitchThreeListener;
import app.ui.callbacks.SwitchTwoListener;

import java.util.List;

import app.ktx.ViewModelExt;

import oe.ViewUtils;

import kotlin.Unit;

import xg.PrivacySettingBinding;

// 隐私设置
@Route(path = "/module_mine/PrivacySettingActivity")
public final class PrivacySettingActivity extends SettingPageActivity {

    public static final int defaultIndex = 0;

    /**
     * Resolved on the first getValue, not at construction; later reads return the same instance
     * while the activity's ViewModelStore holds it, so it outlives configuration changes.
     */
    public final ViewModelLazy viewModel;

    /**
     * Static accessor the nested observer class uses to reach the current binding; it casts
     * getMBinding to PrivacySettingBinding.
     */
    public static final PrivacySettingBinding getBinding(PrivacySettingActivity activity) {
        return (PrivacySettingBinding) activity.getMBinding();
    }

    public final SettingsViewModel getViewModel() {
        // The first call runs the store, factory and extras providers; later calls reuse the
        // cached model.
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(cn.symx.yuelv.R.layout.mine_privacy_setting_activity, null, false);
        // id tracks the view looked up last, so the exception below names the missing one.
        int id = cn.symx.yuelv.R.id.enterRoomPanel;
        SettingLayout enterRoomPanel = (SettingLayout) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.enterRoomPanel);
        if (enterRoomPanel != null) {
            id = cn.symx.yuelv.R.id.metchChattingPanel;
            // metchChattingPanel is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.metchChattingPanel) != null) {
                id = cn.symx.yuelv.R.id.privacyContent;
                ImageView privacyContent = (ImageView) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.privacyContent);
                if (privacyContent != null) {
                    id = cn.symx.yuelv.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.toolbar);
                    if (toolbar != null) {
                        return new PrivacySettingBinding((LinearLayoutCompat) view, enterRoomPanel, privacyContent, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupBinding(ViewBinding viewBinding) {
        PrivacySettingBinding binding = (PrivacySettingBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(cn.symx.yuelv.R.color.common_ff121212);
        // Light icons are used over the dark status-bar color.
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((PrivacySettingBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this, 3));
        SettingLayout enterRoomPanel = binding.enterRoomPanel;
        // 第一条设置
        enterRoomPanel.getSwitchButton1().setOnCheckedChangeListener(new SwitchOneListener(this));
        // 第二条设置
        enterRoomPanel.getSwitchButton2().setOnCheckedChangeListener(new SwitchTwoListener(this));
        // 第三条设置
        enterRoomPanel.getSwitchButton3().setOnCheckedChangeListener(new SwitchThreeListener(this));
        ImageView privacyContent = binding.privacyContent;
        Intrinsics.checkNotNullExpressionValue(privacyContent, "privacyContent");
        ViewUtils.bindClick(privacyContent, new PrivacyContentClickListener(this));
    }

    @Override
    public final void observeData() {
        // Held as raw LiveData; the observer casts each value to a list of SettingBean.
        LiveData settingList = getViewModel().settingList;
        // 根据设置列表刷新开关状态
        final class SettingListCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // A null value leaves all three switches as they are.
                if (value != null) {
                    List<SettingBean> list = (List<SettingBean>) value;
                    PrivacySettingActivity activity = PrivacySettingActivity.this;
                    // An empty list turns all three switches off.
                    if (list.isEmpty()) {
                        PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton1().setChecked(false);
                        PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton2().setChecked(false);
                        PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton3().setChecked(false);
                    } else {
                        // Entries map by profile_flag: 10 to switch 1, 12 to switch 2, 13 to
                        // switch 3, and any other flag is skipped. If flags repeat, the last entry
                        // wins. A list holding only flags 10 and 13 sets switches 1 and 3 and
                        // leaves switch 2 as it was.
                        for (SettingBean bean : list) {
                            int profileFlag = bean.getProfile_flag();
                            SwitchCompat switchButton;
                            if (profileFlag == 10) {
                                switchButton = PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton1();
                            } else if (profileFlag == 12) {
                                switchButton = PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton2();
                            } else if (profileFlag == 13) {
                                switchButton = PrivacySettingActivity.getBinding(activity).enterRoomPanel.getSwitchButton3();
                            } else {
                                continue;
                            }
                            // The checked state comes from the entry's setting_flag through
                            // ExtraFunctionKt.toBoolean.
                            switchButton.setChecked(ExtraFunctionKt.toBoolean(bean.getSetting_flag()));
                        }
                    }
                }
                // Returns Unit, the result a Kotlin Function1 callback must produce.
                return Unit.INSTANCE;
            }

            public SettingListCallback() {
                // The argument 1 is the callback's arity, one argument.
                super(1);
            }
        }
        SettingListCallback callback = new SettingListCallback();
        // With the activity as lifecycle owner, updates arrive only while it is started and
        // observation ends when it is destroyed.
        settingList.observe(this, new FunctionObserver(callback));
    }

    @Override
    public final void loadData() {
        SettingsViewModel model = getViewModel();
        // The switches change only when settingList emits, not directly from this call.
        ViewModelExt.launch(model, new SettingsLoadJob(model, null));
    }

    public PrivacySettingActivity() {
        // The providers keep `this` but call nothing on it until the lazy model is first read, so
        // building them in the constructor, before the activity is attached, is allowed.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), factoryProvider,
                new CreationExtrasProvider(this));
    }
}
