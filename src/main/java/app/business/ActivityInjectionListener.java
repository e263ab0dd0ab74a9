/*
 * Runs an activity's dependency injection once its context becomes available. The activity
 * registers this listener in its constructor. The callback then marks the activity injected and
 * calls inject() on the activity's generated component.
 */
package app.business;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * <p>{@link app.business.InjectableActivity} 上下文可用时执行注入的监听器</p>
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // 只注入一次
        if (injectableActivity.injected) {
            return;
        }
        // The flag is set before inject() runs, so if inject() throws, later callbacks still
        // return early and injection is not retried.
        injectableActivity.injected = true;
        InjectorEntryPoint injector = (InjectorEntryPoint) injectableActivity.generatedComponent();
        injector.inject();

    }
}
