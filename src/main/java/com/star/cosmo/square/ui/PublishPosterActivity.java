/*
 * Lets the user pick up to nine images or one video, upload them, and publish a post. A pick goes
 * through pickImages, which asks for permissions first. The chosen files come back in
 * onActivityResult and are handed to onImagesSelected. That method builds one LocalImage per file,
 * starts a background upload for each, and adds tiles to the grid. Each upload's
 * ImageUploadCallback fills in the file's accessUrl and calls dismissLoadingIfUploaded, which
 * hides the loading view once no file in the batch is pending. publishResult from the view model
 * is observed, and any non-null value shows a toast and closes the screen.
 */
package com.star.cosmo.square.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

import app.decoration.ListItemListener;

import app.pager.NavigationClickListener;

import square.BaseSquareActivity;
import app.square.async.ContentCounterWatcher;
import app.square.async.PosterImageClickHandler;
import app.square.async.PosterVideoClickHandler;
import app.square.async.PublishClickHandler;
import app.square.async.PublishPosterResultCallback;


import app.cos.upload.CosUploadManager;
import upload.UploadTask;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.SpaceItemDecoration;

import binding.PublishPosterBinding;

import bindingutils.ViewBindings;

import adapter.LocalImage;
import adapter.LocalImageAdapter;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import app.ui.callbacks.FunctionObserver;

import com.permissionx.guolindev.PermissionX;

import viewext.ViewUtils;

import toast.ToastUtil;

import androidx.core.util.Pair;
import kotlin.Unit;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * @des 发布笔记
 */
@Route(path = "/module_square/publishPosterActivity")
public final class PublishPosterActivity extends BaseSquareActivity {

    /**
     * Assigned in initView; every access below checks for null and throws if initView has not run
     * yet.
     */
    public LocalImageAdapter localImagesAdapter;

    /**
     * True while the grid holds video tiles; it decides whether a new pick replaces the grid or is
     * added to it.
     */
    public boolean videoMode;

    /**
     * The view model is created on the first getValue, using the store, factory and extras
     * supplied by the three getter functions.
     */
    public final ViewModelLazy viewModel$delegate;

    public final String logTag = "PublishPosterActivity";

    /** Markers that the listeners of this screen read (no value of their own). */
    public static final int NO_VALUE = 0;
    public static final int INIT_MARKER = 0;

    public PublishPosterActivity() {
        super();
        PublishPosterActivity publishPosterActivity = this;
        // The getters hold this activity and are called only when getValue first runs, so building
        // them in the constructor does not touch the activity's store before it exists.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PublishPosterViewModel.class),
                new ViewModelStoreGetter(publishPosterActivity),
                new ViewModelFactoryGetter(publishPosterActivity),
                new CreationExtrasGetter(publishPosterActivity));
    }

    @Override
    public final boolean getUsesStatusBarPadding() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is cast to LinearLayoutCompat when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.square_activity_publish_poster, null, false);
        // Each required view is looked up in turn, and id always holds the one being checked, so
        // the exception below names the first view that is missing.
        int id = R.id.contentEditText;
        EditText contentEditText = (EditText) ViewBindings.findChildViewById(id, view);
        if (contentEditText != null) {
            id = R.id.imagePanel;
            LinearLayoutCompat imagePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(id, view);
            if (imagePanel != null) {
                id = R.id.imagesRecyclerView;
                RecyclerView imagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
                 if(imagesRecyclerView != null){
                     id = R.id.ivVideo;
                     ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(id, view);
                     if (ivVideo != null) {
                         id = R.id.ivimage;
                         ImageView ivimage = (ImageView) ViewBindings.findChildViewById(id, view);
                         if (ivimage != null) {
                             id = R.id.toolbar;
                             Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(id, view);
                             if (toolbar != null) {
                                 id = R.id.tvLimitNumber;
                                 TextView tvLimitNumber = (TextView) ViewBindings.findChildViewById(id, view);
                                 if (tvLimitNumber != null) {
                                     id = R.id.tvPublish;
                                     TextView tvPublish = (TextView) ViewBindings.findChildViewById(id, view);
                                     if (tvPublish != null) {
                                         id = R.id.tvVideo;
                                         TextView tvVideo = (TextView) ViewBindings.findChildViewById(id, view);
                                         if (tvVideo != null) {
                                             id = R.id.videoPanel;
                                             LinearLayoutCompat videoPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(id, view);
                                             if (videoPanel != null) {
                                                 // ivVideo, ivimage and tvVideo are only checked for
                                                 // presence here; the binding does not receive them.
                                                 return new PublishPosterBinding((LinearLayoutCompat) view, contentEditText, imagePanel, imagesRecyclerView, toolbar, tvLimitNumber, tvPublish, videoPanel);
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        // The status bar is reset and given light icons before the toolbar is set up.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((PublishPosterBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));

        LinearLayoutCompat videoPanel = ((PublishPosterBinding) viewBinding).videoPanel;
        Intrinsics.checkNotNullExpressionValue(videoPanel, "videoPanel");
        ViewUtils.setSafeClickListener(videoPanel, new PosterVideoClickHandler(this));
        LinearLayoutCompat imagePanel = ((PublishPosterBinding) viewBinding).imagePanel;
        Intrinsics.checkNotNullExpressionValue(imagePanel, "imagePanel");
        ViewUtils.setSafeClickListener(imagePanel, new PosterImageClickHandler(this));

        RecyclerView imagesRecyclerView = ((PublishPosterBinding) viewBinding).imagesRecyclerView;
        // The grid has three columns with 6dp between tiles.
        imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imagesRecyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6.0f)));
        LocalImageAdapter localImageAdapter = new LocalImageAdapter();
        this.localImagesAdapter = localImageAdapter;
        // The adapter keeps a reference to this activity.
        localImageAdapter.activity = this;
        imagesRecyclerView.setAdapter(localImageAdapter);

        BaseQuickAdapter adapter = this.localImagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter.setOnItemChildClickListener(new ListItemListener(this, 2));
        BaseQuickAdapter adapter2 = this.localImagesAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        // Each tile registers taps on its R.id.ivImage child so that the child-click listener
        // receives them.
        adapter2.addChildClickViewIds(R.id.ivImage);
        BaseQuickAdapter adapter3 = this.localImagesAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter3.setOnItemChildClickListener(new ListItemListener(this, 2));
        ContentCounterWatcher counterWatcher = new ContentCounterWatcher((PublishPosterActivity) this);
        ((PublishPosterBinding) viewBinding).contentEditText.addTextChangedListener(counterWatcher);
        TextView tvPublish = ((PublishPosterBinding) viewBinding).tvPublish;
        Intrinsics.checkNotNullExpressionValue(tvPublish, "tvPublish");
        // The publish handler gets the binding so it can read the content field when tapped.
        ViewUtils.setSafeClickListener(tvPublish, new PublishClickHandler((PublishPosterBinding) viewBinding, this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeData() {
        // This getValue is where the view model is first created, if it does not exist yet.
        LiveData publishResult = ((PublishPosterViewModel)this.viewModel$delegate.getValue()).publishResult;
        PublishResultHandler resultHandler = new PublishResultHandler();
        // The observer is tied to this activity's lifecycle, so it is not called after the
        // activity is destroyed.
        publishResult.observe(this, new FunctionObserver(resultHandler));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled or failed pick returns here and changes nothing,
        // not even videoMode.
        if (resultCode != -1) {
            return;
        }
        Pair result;
        boolean isVideo;
        // Request code 51 is handled as an image pick and any other code as a video pick. Both
        // read the same two extras: the selected paths and the selected Uris.
        if (requestCode == 51) {
            result = new Pair(data.getStringArrayListExtra("extra_result_selection_path"), data.getParcelableArrayListExtra("extra_result_selection"));
            isVideo = false;
        } else {
            result = new Pair(data.getStringArrayListExtra("extra_result_selection_path"), data.getParcelableArrayListExtra("extra_result_selection"));
            isVideo = true;
        }
        onImagesSelected(result, isVideo);
        // onImagesSelected reads the old mode for itself, and this line still sets the new mode
        // even when the selection was empty and nothing was added.
        this.videoMode = isVideo;
    }

    public final void onImagesSelected(Pair<? extends List<String>, ? extends List<Uri>> result, boolean isVideo) {
        Log.e(this.logTag, "path:" + result.first + ", uri:" + result.second);
        // Nothing happens unless at least one Uri came back.
        if (result.second != null && !((List) result.second).isEmpty() && ((List) result.second).size() > 0) {
            boolean previousVideoMode = this.videoMode;
            // The grid holds one kind of media at a time, so switching between images and video
            // first drops every existing tile.
            if (previousVideoMode != isVideo) {
                BaseQuickAdapter adapter = this.localImagesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                adapter.getData().clear();
                RecyclerView.Adapter recyclerAdapter = this.localImagesAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                this.videoMode = isVideo;
            }
            // One LocalImage per Uri, with its capacity sized to the selection.
            ArrayList arrayList = new ArrayList(((List) result.second).size());
            // The loading view is shown before any upload starts, and the upload callbacks hide
            // it.
            LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
            int index = 0;
            for (Uri uri : (List<Uri>) result.second) {
                int i = index + 1;
                // Kotlin's guard against int overflow: index becomes negative only after wrapping,
                // and this throws instead.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Takes the path at the same position as the Uri, or an empty path if the path
                // list is shorter or holds null there. For example, 3 Uris and 2 paths give the
                // third file an empty path.
                String str = (index >= ((List) result.first).size() || (str = (String) ((List) result.first).get(index)) == null) ? "" : str;
                // The index is the file's position within this batch, starting at 0, not its
                // position in the grid.
                arrayList.add(new LocalImage(uri, str, isVideo, index, ""));
                index = i;
            }
            // Upload each selected file in the background; the loading view is hidden once all have finished
            Iterator it = arrayList.iterator();
            // Uploads start only after arrayList holds the whole batch. Otherwise an early
            // finisher could see a partial list, find nothing pending, and hide the loading view
            // too soon.
            while (it.hasNext()) {
                LocalImage localImage = (LocalImage) it.next();
                CosUploadManager instance = CosUploadManager.InstanceHolder.instance;
                ImageUploadCallback imageUploadCallback = new ImageUploadCallback(localImage, arrayList, this);
                // Each upload runs on AsyncTask's shared thread pool, so callbacks may arrive in
                // any order.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadTask(instance, localImage.uri, localImage.isVideo, imageUploadCallback));
            }
            BaseQuickAdapter adapter2 = this.localImagesAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // Tiles are added while uploads may still be running; the callbacks call
            // notifyDataSetChanged as each one lands.
            adapter2.addData(arrayList);
            // After a mode switch both panels are first re-enabled, then the branch below disables
            // the one that is now full.
            if (previousVideoMode != isVideo) {
                resetPanelState();
            }
            // In video mode a single video fills the grid, so the video panel is greyed out to
            // half opacity and disabled.
            if (isVideo) {
                ((PublishPosterBinding) getMBinding()).videoPanel.setEnabled(false);
                LinearLayoutCompat linearLayoutCompat = ((PublishPosterBinding) getMBinding()).videoPanel;
                linearLayoutCompat.setAlpha(0.5f);
                return;
            } else {
                BaseQuickAdapter adapter3 = this.localImagesAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                // Nine or more image tiles disable the image panel. For example, 5 existing tiles
                // plus 4 new ones make 9, which disables it.
                if (adapter3.getData().size() >= 9) {
                    ((PublishPosterBinding) getMBinding()).imagePanel.setEnabled(false);
                    LinearLayoutCompat linearLayoutCompat2 = ((PublishPosterBinding) getMBinding()).imagePanel;
                    linearLayoutCompat2.setAlpha(0.5f);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Restores both pick panels to enabled at full opacity.
     */
    public final void resetPanelState() {
        ((PublishPosterBinding) getMBinding()).imagePanel.setEnabled(true);
        LinearLayoutCompat linearLayoutCompat = ((PublishPosterBinding) getMBinding()).imagePanel;
        linearLayoutCompat.setAlpha(1.0f);
        ((PublishPosterBinding) getMBinding()).videoPanel.setEnabled(true);
        LinearLayoutCompat linearLayoutCompat2 = ((PublishPosterBinding) getMBinding()).videoPanel;
        linearLayoutCompat2.setAlpha(1.0f);
    }

    public static final void pickImages(PublishPosterActivity publishPosterActivity, int requestCode) {
        List list;
        // API 33 and above asks for the separate image and video read permissions; older versions
        // ask for external storage read.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? ( new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) : ( new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        if (Build.VERSION.SDK_INT >= 33) {
            list = CollectionsKt.listOf(permissions);
         } else {
            list = CollectionsKt.listOf(permissions[0]);
         }

        // A mutable holder for the selection limit, passed into the permission callback.
        IntRef maxSelectable = new IntRef();
        maxSelectable.element = 1;
        EnumSet<MimeType> enumSetPdf = null;
        // Request code 52 picks a single video; any other code picks images.
        if (requestCode != 52) {
            if (!publishPosterActivity.videoMode) {
                BaseQuickAdapter adapter = publishPosterActivity.localImagesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                // The pick may only fill the slots that are left. For example, 4 tiles allow 5
                // more.
                maxSelectable.element = 9 - adapter.getData().size();
            } else {
                // In video mode a full nine images may be picked, because onImagesSelected clears
                // the video tile when the mode changes.
                maxSelectable.element = 9;
            }
            enumSetPdf = MimeType.ofImage();
        } else {
            maxSelectable.element = 1;
            enumSetPdf = MimeType.ofVideo();
        }
        PublishPosterResultCallback resultCallback = new PublishPosterResultCallback(publishPosterActivity, enumSetPdf, maxSelectable, requestCode);
        // The picker is opened from the callback only after the permission request has run, with
        // the mime types, limit and request code set above.
        PermissionX.init(publishPosterActivity).permissions(list).request(resultCallback);
    }

    /**
     * Scans the whole batch. Any file whose accessUrl is still empty keeps the loading view
     * visible; an empty list counts as fully uploaded.
     */
    public static final void dismissLoadingIfUploaded(ArrayList<LocalImage> list, PublishPosterActivity publishPosterActivity) {
        Iterator<LocalImage> it = list.iterator();
        boolean allUploaded = true;
        while (it.hasNext()) {
            if (it.next().accessUrl.length() == 0) {
                allUploaded = false;
            }
        }
        if (allUploaded) {
            LoadingViewKt.toggleVisibility(publishPosterActivity.getLoadingDialog(), false);
        }
    }

    /**
     * Observer body for publishResult; it ignores null, and any other value ends the screen.
     */
    public final class PublishResultHandler extends Lambda implements Function1 {

        public PublishResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            if (result != null) {
                PublishPosterActivity publishPosterActivity = PublishPosterActivity.this;
                publishPosterActivity.getLoadingDialog().dismiss();
                // This message is used when the result is not a BaseResponse.
                String message = "网络异常";
                if (result instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) result;
                    // Code 200 shows the success text; any other code shows the server's own
                    // message.
                    if (baseResponse.getCode() == 200) {
                        message = "发布成功";
                    } else {
                        message = baseResponse.getMsg();
                    }
                }
                ToastUtil.show(message);
                // The screen closes after every non-null result, success or failure alike.
                publishPosterActivity.finish();
             }
             return Unit.INSTANCE;
        }

    }
}
