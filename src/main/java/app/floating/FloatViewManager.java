/*
 * Module lifecycle hook that sets up room-related behavior when the application is created.
 * onCreate touches the RoomManager singleton, subscribes this object to the default EventBus and
 * installs CrashHandler. A logout event exits the room and tears down the floating-view lifecycle.
 * A resume event starts two background loads on the IO dispatcher. onTerminate unsubscribes.
 * CrashHandler reports the crash and, when the top activity is the room screen, leaves the room
 * and finishes it, then passes the crash on.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import app.room.gift.AppEventBus;
import app.room.gift.CoupleDataLoadTask;
import app.room.gift.DecorationManager;
import app.room.gift.GiftInitCoroutine;
import app.room.gift.RoomManager;

import app.config.ConfigHolder;

import crash.CrashReporter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import modules.ModuleLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FloatViewManager implements ModuleLifecycle {
    
    @Override
    public void initByBackstage() {}

    @Override
    public List<Function0<String>> initByFrontDesk() {
        // No front-desk startup tasks; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The result is discarded; the call matters only for what getInstance does on first use.
        RoomManager.instanceHolder.getInstance();
        // EventBus rejects a second registration of the same object, so onCreate must run once
        // before onTerminate unregisters.
        EventBus.getDefault().register(this);
        // This replaces the process-wide default handler. Any default handler set earlier is kept
        // by the new handler and called after it.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    /**
     * MAIN mode delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.i("Exit room");
        // The room is exited before the floating window is closed; the teardown below is the same
        // sequence used in FloatViewLifecycle.onActivityStarted.
        RoomManager.instanceHolder.getInstance().exitRoom();
        FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
        if (floatViewLifecycle != null) {
            floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
            ThreadUtils.runOnUiThread(new FloatViewDismisser());
            floatViewLifecycle.shownActivities.clear();
        }
        FloatViewLifecycle.instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        DecorationManager decorationManager = DecorationManager.Companion.getInstance();
        LogUtils.i("start initData");
        CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        // A fresh scope is made per launch and not kept, so nothing here cancels these jobs. Each
        // ResumeEvent starts both loads again.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoupleDataLoadTask(decorationManager, null));
        
        AppEventBus appEventBus = AppEventBus.instance;
        String TAG = "GiftManager";
        Log.d(TAG, "initGiftData");
        // Runs alongside the couple-data load with no ordering between the two.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GiftInitCoroutine(appEventBus, null));
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Captures the default handler that is current when it is constructed, so it chains to
     * whatever handler was installed before onCreate.
     */
    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {

        private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // May be null when no activity is on top.
            Activity activity = ActivityUtils.getTopActivity();
            // If there is no current activity, the crash is not reported but is still logged
            // below.
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "act");
                CrashReporter.report(activity);
            }
            // instanceof is false for null, so room cleanup runs only when the top activity is the
            // room screen.
            if (activity instanceof RoomCommonActivity) {
                
                ConfigHolder.getInstance().exitRoom(new Function1(){
                    @Override
                    public final Object invoke(Object obj) {
                        // The callback receives a String result; it is only logged.
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                        LogUtils.i("uncaughtException exit ", str);
                        return Unit.INSTANCE;
                    }
                }, false);
                
                RoomManager.instanceHolder.getInstance().exitRoom();
                FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
                if (floatViewLifecycle != null) {
                    floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                    ThreadUtils.runOnUiThread(new FloatViewDismisser());
                    floatViewLifecycle.shownActivities.clear();
                }
                FloatViewLifecycle.instance = null;
                // Finishing the room activity comes after the floating-view teardown.
                activity.finish();
            }
            // The throwable is logged, then passed to the previous handler, or the process is ended.
            LogUtils.e("UncaughtException", String.valueOf(activity), throwable.getMessage(), throwable);
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            } else {
                // Without a previous handler, the process ends itself by its own pid.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
