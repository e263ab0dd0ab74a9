/*
 * Uses the same lazy Hilt component setup as the data-binding base activity, except that the
 * constructor registers RelationActivityInjector. That injector casts the activity to
 * RelationActivity, so only that subclass can be built on this base without a ClassCastException
 * once a context becomes available.
 */
package app.relation;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.BaseActivity;
import viewmodel.BaseViewModel;

public abstract class HiltGeneratedActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
        implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by the injector before it injects, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public HiltGeneratedActivity() {
        addOnContextAvailableListener(new RelationActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, since another thread may have created the manager between
        // the first check and entering the block.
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
