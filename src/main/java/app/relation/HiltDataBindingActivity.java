/*
 * Base activity that gives its subclasses a Hilt activity component. The component manager is
 * created lazily on first request. The default ViewModel factory is wrapped so that Hilt can
 * supply view models. The constructor registers HiltDataBindingActivityInjector, which triggers
 * injection once a context is available.
 */
package app.relation;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;
import viewmodel.BaseViewModel;

public abstract class HiltDataBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDataBindingActivity() {
        addOnContextAvailableListener(new HiltDataBindingActivityInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure that only one manager is
        // created, even when two threads ask at once.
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
