/*
 * A single text-input screen. createBinding inflates the layout and checks every required child,
 * then setupBinding styles the status bar and toolbar, wires the back, save and text listeners,
 * caps the input length and calls setupContent last. initData fills the field from the
 * "extraCommon" intent string. Subclasses reshape the screen through two hooks: getMaxLength sets
 * the length filter and setupContent adjusts the views. observeData and loadData do nothing here.
 */
package com.star.cosmo.mine.ui.settings;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.ActivityActionClickListener;
import app.ui.callbacks.InputContentConfirmListener;
import app.ui.callbacks.InputLengthWatcher;

import oe.ViewUtils;

import app.ui.BaseActivity;

import xg.InputContentBinding;

/**
 * 输入内容界面
 */
@Route(path = "/module_mine/InputContentActivity")
public class InputContentActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public void setupContent() {}

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root must be a LinearLayoutCompat or the
        // cast when the binding is built throws.
        View view = getLayoutInflater().inflate(cn.symx.yuelv.R.layout.mine_activity_input_content, null, false);
        // id always holds the view looked up last, so a failed lookup leaves its own id here for
        // the error; for example, if save is absent the chain stops with id equal to R.id.save.
        int id = cn.symx.yuelv.R.id.inputContent;
        AppCompatEditText inputContent = (AppCompatEditText) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.inputContent);
        if (inputContent != null) {
            id = cn.symx.yuelv.R.id.numberTag;
            TextView numberTag = (TextView) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.numberTag);
            if (numberTag != null) {
                id = cn.symx.yuelv.R.id.save;
                TextView save = (TextView) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.save);
                if (save != null) {
                    id = cn.symx.yuelv.R.id.title;
                    // The title view is only checked for presence and is not passed into the
                    // binding; IntroduceInputActivity reaches it later with findViewById.
                    if (ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.title) != null) {
                        id = cn.symx.yuelv.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.symx.yuelv.R.id.toolbar);
                        if (toolbar != null) {
                            return new InputContentBinding((LinearLayoutCompat) view, inputContent, numberTag, save, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into a
        // readable resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupBinding(ViewBinding viewBinding) {
        InputContentBinding binding = (InputContentBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(cn.symx.yuelv.R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        // init applies the color, light icons (dark font off) and window fitting, so it must
        // follow the setter calls.
        immersionBar.init();
        Toolbar toolbar = ((InputContentBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; otherwise both null-guarded calls below are skipped.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar's own title is hidden; the screen's heading is the separate title view
            // that subclasses fill in.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new ActivityActionClickListener(this, 0));
        TextView save = ((InputContentBinding) getMBinding()).save;
        Intrinsics.checkNotNullExpressionValue(save, "mBinding.save");
        // The save listener receives both the activity and the binding.
        ViewUtils.bindClick(save, new InputContentConfirmListener(this, binding));
        InputLengthWatcher watcher = new InputLengthWatcher(this);
        ((InputContentBinding) getMBinding()).inputContent.addTextChangedListener(watcher);
        ((InputContentBinding) getMBinding()).inputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        // Runs last, so subclass changes apply on top of the defaults set above.
        setupContent();
    }

    @Override
    public final void observeData() {}

    @Override
    public final void loadData() {}

    public int getMaxLength() {
        // Default cap for the input filter; subclasses override it to change the limit.
        return 9;
    }

    public InputContentActivity() {
        // SettingsViewModel 的生产者，创建后未保存
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    @Override
    public final void initData() {
        // A missing "extraCommon" extra reads as null and is shown as an empty field.
        String content = getIntent().getStringExtra("extraCommon");
        ((InputContentBinding) getMBinding()).inputContent.setText(content == null ? "" : content);
    }
}
