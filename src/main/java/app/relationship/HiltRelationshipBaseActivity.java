/*
 * Activity base that builds its Hilt activity component on first request and, in the constructor,
 * registers ActivityContextListener to inject members once the context is ready. The view-model
 * factory goes through Hilt, with the superclass factory as fallback.
 */
package app.relationship;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltRelationshipBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created under componentLock with a second null check; volatile so a manager built on one
     * thread is seen fully on others.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by ActivityContextListener so injection runs only once.
     */
    public boolean injected = false;

    public HiltRelationshipBaseActivity() {
        super();
        // Injection runs once the activity context becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
