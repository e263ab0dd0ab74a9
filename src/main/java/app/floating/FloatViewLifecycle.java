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

import androidx.room.w_2;

import cn.symx.yuelv.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.room.gift.RoomManager;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.FloatViewLayoutAction;
import app.ui.listener.MessagePageListener;

import v4.TaskRunner;

import vf.h_2;

import java.util.LinkedHashMap;

/**
 * Shows a floating view once in each resumed activity. It removes itself when a room activity
 * starts.
 */
public final class FloatViewLifecycle implements Application.ActivityLifecycleCallbacks {
    public static final Initializer initializer = new Initializer();
    public static volatile FloatViewLifecycle instance;

    public final Application application;
    /**
     * Keys are activity hash codes boxed as Integer, so two activities with equal hashes share one
     * entry.
     */
    public final LinkedHashMap shownActivities;

    public FloatViewLifecycle(Application application) {
        this.application = application;
        this.shownActivities = new LinkedHashMap();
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
        
        // Room screens never get the floating view. Login and splash screens are matched by simple
        // class name, so renaming either class stops it being skipped.
        if (activity instanceof RoomCommonActivity || Intrinsics.areEqual(simpleName, "LoginActivity") || Intrinsics.areEqual(simpleName, "SplashActivity")) {
            return;
        }
        // onResume fires on every return to the activity. This check keeps the view from being
        // built a second time.
        if (this.shownActivities.get(activity.hashCode()) != null) {
            return;
        }
        Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
        
        TRTCVoiceRoom tRTCVoiceRoomSharedInstance = TRTCVoiceRoom.sharedInstance(activity);
        tRTCVoiceRoomSharedInstance.getVoiceRoomTRTCService().releaseCallBack();
        
        int i = R.layout.common_float_view;
        
        View viewInflate = LayoutInflater.from(activity).inflate(i, null, false);
        
        View iv_img_view = viewInflate.findViewById(R.id.iv_img);
        ImageView imageView = (ImageView) iv_img_view;
        // Any failure while building the view, such as missing room info, is only printed.
        try {
            RoomManager instance = RoomManager.instanceHolder.get();
            
            RoomInfoBean roomInfo = instance.getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(imageView, "img");
            String cover_path = roomInfo.getCover_path();
            // Load the room cover into the floating view
            i2.g_2 imageLoader = i2.a_2.e(imageView.getContext());
            s2.g_2.a_2 requestBuilder = new s2.g_2.a_2(imageView.getContext());
            requestBuilder.c = cover_path;
            requestBuilder.d(imageView);
            imageLoader.c(requestBuilder.a());
            
            final uf.e_2 floatWindow = new uf.e_2<>(activity);
            
            floatWindow.d(viewInflate);
            
            floatWindow.e.windowAnimations = R.style.CommonIOSAnimStyle;
            floatWindow.b();
            
            // Gravity.BOTTOM | Gravity.END
            floatWindow.e.gravity = 8388693;
            floatWindow.b();
            
            uf.d_2 floatWindowTask = new uf.d_2(floatWindow, 0);
            // Adding 0 ms means the task runs as soon as possible. floatWindow is passed as the
            // token, so the callbacks can be removed by that token.
            long uptime = SystemClock.uptimeMillis() + 0L;
            Handler handler = uf.e_2.k;
            handler.postAtTime(floatWindowTask, floatWindow, uptime);
            
            floatWindow.e.y = 200;
            floatWindow.b();
            
            handler.postAtTime(new w_2(floatWindow, 1), floatWindow, SystemClock.uptimeMillis() + 0L);
            
            floatWindow.e(new h_2());
            
            MessagePageListener messagePageListener = new MessagePageListener(this);
            
            View iv_close_view_1 = floatWindow.c.findViewById(R.id.iv_close);
            
            // Clear FLAG_NOT_TOUCHABLE so the window receives clicks
            floatWindow.e.flags &= -17;
            floatWindow.b();
            
            iv_close_view_1.setClickable(true);
            iv_close_view_1.setOnClickListener(new uf.g_2(floatWindow, messagePageListener));
            
            FloatViewLayoutAction floatViewLayoutAction = new FloatViewLayoutAction();
            
            View ll_layout_view = floatWindow.c.findViewById(R.id.ll_layout);
            
            floatWindow.e.flags &= -17;
            floatWindow.b();
            
            ll_layout_view.setClickable(true);
            ll_layout_view.setOnClickListener(new uf.g_2(floatWindow, floatViewLayoutAction));
            
            floatWindow.f();
            
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        // The activity is marked as shown even when setup threw, so later resumes do not retry it.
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
        // Starting a room activity unregisters these callbacks, dismisses every floating window
        // and drops the singleton. Floating views come back only after install() runs again.
        if ((activity instanceof RoomCommonActivity)){
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                TaskRunner.post(new FloatViewDismisser());
                floatViewLifecycle.shownActivities.clear();
            }
            FloatViewLifecycle.instance = null;
        }
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
 
    public static final class Initializer {
        /**
         * Synchronized, so concurrent calls create at most one instance. Later calls keep the
         * existing instance.
         */
        public final synchronized void install(Application application) {
            if (FloatViewLifecycle.instance == null) {
                FloatViewLifecycle.instance = new FloatViewLifecycle(application);
            }
            Intrinsics.checkNotNull(FloatViewLifecycle.instance);
        }
    }
}
