package me;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.floating.FloatViewManager;
import app.lifecycle.ActivityLifecycleMonitor;
import router.AppRoutes;

/**
 * Base of the application class: keeps the application and its context reachable from code that
 * has no context of its own, and sets up the key-value store, the activity stack log and the router
 * before anything uses them, and starts the app's modules (FloatViewManager).
 */
public class AppContext extends Application {
    public static Context context;
    public static Application application;

    public static Application get() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = getApplicationContext();
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleMonitor.INSTANCE);
        AppRoutes.init(this);
        new FloatViewManager().onCreate(this);
    }
}
