package cn.symx.yuelv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its first start in static fields, while Robolectric makes a new
 * Application for each test in the same class loader: this points ARouter at the current test's
 * Application, so that navigation() without a context starts screens in this test, as on a phone
 * with its one Application. StubBackend.start() calls it.
 */
public final class TestRouter {
    public static void attach() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mHandler", new Handler(Looper.getMainLooper()));
            set(Class.forName("com.alibaba.android.arouter.core.LogisticsCenter"), "mContext", app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
