/*
 * A base activity that gives its subclasses Hilt injection. The constructor registers an
 * ActivityInjectionListener. When the context becomes available, that listener casts
 * generatedComponent() to InjectorEntryPoint and injects once, guarded by the injected flag. The
 * component manager is created lazily and reused by every later call, and the default view model
 * factory is wrapped by Hilt's activity factory.
 */
package app.business;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;

public abstract class InjectableActivity<
        VB extends ViewBinding,
        VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }


    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field plus componentLock make concurrent
        // first calls create a single ActivityComponentManager, while later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
