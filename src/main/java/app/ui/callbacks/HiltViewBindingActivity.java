/*
 * Base activity that connects view-binding screens to Hilt. The constructor registers an injection
 * listener that runs once a context is available. generatedComponent builds the activity component
 * manager on first use, and the default ViewModel factory is wrapped by Hilt's activity factory.
 * The injected flag is shared with the listener so injection runs only once.
 */
package app.ui.callbacks;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltViewBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
        implements GeneratedComponentManager {
    public HiltViewBindingActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available.
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile lets the double-checked creation in generatedComponent see a fully built manager
     * across threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set to true by the injection listener; once true, later context callbacks skip injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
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
        // Hilt's activity factory takes the inherited factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
