/*
 * Upload-instructions screen reached through its router path. createBinding inflates the layout
 * and checks each required view by hand. initView then styles the status bar, sets the page title
 * and hides the title bar's menu. It also gives the copy button a click listener built from the
 * activity and binding, and fills the search text view with a fixed address. The load and refresh
 * hooks do nothing.
 */
package com.star.cosmo.room.ui.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.symx.yuelv.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import databinding.RoomMusicUpdateBinding;

import kotlin.jvm.internal.Reflection;

import music.Hilt_UploadMusicRoomActivity;
import music.UploadClickListener;

@Route(path = "/module_room/UploadMusicRoomActivity")
public final class UploadMusicRoomActivity extends Hilt_UploadMusicRoomActivity {
    public static final int defaultType;

    static {
        defaultType = 0;
    }

    public UploadMusicRoomActivity() {
        // Parts of the view-model delegate; the instances are not kept.
        new DefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(RoomMusicViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    @Override
    public final void onLoadData() {
    }

    @Override
    public final void initView(ViewBinding binding) {
        RoomMusicUpdateBinding initView = (RoomMusicUpdateBinding) binding;
        // The ImmersionBar calls only configure the builder. init applies the transparent status
        // bar, its color and the dark icons together, so init must come last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        initView.titleBarView.setTitle("上传音乐");
        // 4 is View.INVISIBLE, so the menu is hidden but still takes up its space in the title
        // bar.
        initView.titleBarView.getMenu().setVisibility(4);
        initView.tvCopy.setOnClickListener(new UploadClickListener(UploadMusicRoomActivity.this, initView));
        initView.tvSearch.setText("https://upload.example/uploadMusic");
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_music_update, null, false);
        // id is set before each lookup, so on failure it names the first missing view. For
        // example, if title_bar_view is found but tv_copy is not, the exception names tv_copy and
        // tv_search is never looked up.
        int id = R.id.title_bar_view;
        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
        if (titleBarView != null) {
            id = R.id.tv_copy;
            TextView tvCopy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_copy);
            if (tvCopy != null) {
                id = R.id.tv_search;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search);
                if (tvSearch != null) {
                    // The root is cast to LinearLayout, so the layout's root element must be one
                    // or this throws ClassCastException.
                    return new RoomMusicUpdateBinding((LinearLayout) view, titleBarView, tvCopy, tvSearch);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRefresh() {
    }
}
