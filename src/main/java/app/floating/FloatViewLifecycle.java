/*
 * Application-wide activity callbacks that, once installed through Initializer, show a draggable
 * floating window with the current room's cover over each resumed activity. The room screen and
 * the login and splash screens are skipped. Activities that already have a window are remembered
 * by hash code in shownActivities. When a RoomCommonActivity starts, the live instance tears
 * itself down: it unregisters, closes all windows on the main thread, clears the map and clears
 * the static instance. Callers in other files run the same teardown, and nothing is shown again
 * until install runs again.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.hjq.window.EasyWindow;

import cn.symx.yuelv.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.room.gift.RoomManager;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.FloatViewLayoutAction;
import app.ui.listener.FloatViewCloseAction;

import com.blankj.utilcode.util.ThreadUtils;

import com.hjq.window.draggable.SpringBackDraggable;

import java.util.LinkedHashMap;

public final class FloatViewLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Static entry point whose install creates the single registered instance.
     */
    public static final Initializer initializer = new Initializer();
    /**
     * Volatile so that a set or clear made on one thread is seen by others. Null means no
     * callbacks are registered.
     */
    public static volatile FloatViewLifecycle instance;

    public final Application application;
    /**
     * Keys are boxed activity hash codes and values are TRUE. Entries are not removed when an
     * activity is destroyed; only teardown clears them.
     */
    public final LinkedHashMap shownActivities;

    public FloatViewLifecycle(Application application) {
        this.application = application;
        this.shownActivities = new LinkedHashMap();
        // Constructing the object registers it immediately, which is why creation goes through
        // Initializer's null check.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String simpleName = activity.getClass().getSimpleName();
        
        // Login and splash are matched by simple class name only, so any activity with one of
        // those names is skipped, whatever its package.
        if (activity instanceof RoomCommonActivity || Intrinsics.areEqual(simpleName, "LoginActivity") || Intrinsics.areEqual(simpleName, "SplashActivity")) {
            return;
        }
        // The int key is boxed to Integer, matching the keys put below, so an activity gets at
        // most one window however often it resumes.
        if (this.shownActivities.get(activity.hashCode()) != null) {
            return;
        }
        Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
        
        TRTCVoiceRoom tRTCVoiceRoomSharedInstance = TRTCVoiceRoom.sharedInstance(activity);
        // Runs before the window is built, on every first resume of an activity that is not
        // excluded.
        tRTCVoiceRoomSharedInstance.getVoiceRoomTRTCService().releaseCallBack();
        
        int i = R.layout.common_float_view;
        
        View viewInflate = LayoutInflater.from(activity).inflate(i, null, false);
        
        View iv_img_view = viewInflate.findViewById(R.id.iv_img);
        ImageView imageView = (ImageView) iv_img_view;
        // If any step here throws, the stack trace is printed and the activity is still recorded
        // below, so a failed attempt is not retried on a later resume.
        try {
            RoomManager instance = RoomManager.instanceHolder.getInstance();
            
            RoomInfoBean roomInfo = instance.getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(imageView, "img");
            String cover_path = roomInfo.getCover_path();
            // Load the room cover into the floating view
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(cover_path);
            requestBuilder.target(imageView);
            // Loading is asynchronous; the cover appears in the view after the window is shown.
            imageLoader.enqueue(requestBuilder.build());
            
            // The window is tied to this activity rather than to the application.
            final EasyWindow<?> floatWindow = new EasyWindow<>(activity);
            
            floatWindow.setContentView(viewInflate);
            
            floatWindow.setAnimStyle(R.style.CommonIOSAnimStyle);
            
            // Gravity.BOTTOM | Gravity.END
            floatWindow.setGravity(8388693);
            
            // With bottom gravity this offset lifts the window up from the bottom edge.
            floatWindow.setYOffset(200);
            
            floatWindow.setDraggable(new SpringBackDraggable());
            
            FloatViewCloseAction closeAction = new FloatViewCloseAction();
            
            floatWindow.setOnClickListener(R.id.iv_close, closeAction);
            
            FloatViewLayoutAction floatViewLayoutAction = new FloatViewLayoutAction();
            
            floatWindow.setOnClickListener(R.id.ll_layout, floatViewLayoutAction);
            
            floatWindow.show();
            
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        // Reached after success and after a caught failure alike.
        this.shownActivities.put(activity.hashCode(), Boolean.TRUE);
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Started comes before resumed, so teardown happens before the room screen would be
        // checked in onActivityResumed, which also excludes it.
        if ((activity instanceof RoomCommonActivity)){
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                // Closing the windows is run on the main thread, because this callback's thread is
                // not relied upon.
                ThreadUtils.runOnUiThread(new FloatViewDismisser());
                floatViewLifecycle.shownActivities.clear();
            }
            // Cleared even when it was already null, so install will build a fresh instance next
            // time.
            FloatViewLifecycle.instance = null;
        }
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
 
    public static final class Initializer {
        /**
         * Synchronized on the Initializer, so concurrent calls create at most one instance. A call
         * after teardown creates and registers a new one.
         */
        public final synchronized void install(Application application) {
            if (FloatViewLifecycle.instance == null) {
                FloatViewLifecycle.instance = new FloatViewLifecycle(application);
            }
            Intrinsics.checkNotNull(FloatViewLifecycle.instance);
        }
    }
}
