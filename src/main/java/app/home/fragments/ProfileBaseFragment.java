/*
 * Injects HomeFragment3 on attach. The component comes from a FragmentComponentManager created
 * lazily under componentLock. getContext and the layout inflater hand out a
 * FragmentContextWrapper, and view models use Hilt's default factory. The first onAttach, through
 * either overload, casts the component to Reloadable and calls reload with this fragment.
 * initContext runs before anything reads contextWrapper.
 */
package app.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class ProfileBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object>{
    /**
     * Volatile so that generatedComponent's unlocked null test sees a manager that is completely
     * built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before reload is called, so reload runs once per instance even if both attach overloads
     * run or the fragment reattaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Returns null until a host context exists, unless contextReady, which comes from the Hilt
        // get-context fix flag being disabled, keeps the wrapper reachable after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // No wrapper yet means the first attach and the check passes; otherwise the wrapper's
        // activity must be the one now attaching, or the check fails with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            // fails fast when this base is used by another fragment
            HomeFragment3 fragment = (HomeFragment3) this;
            reloadable.reload(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so that views inflated for this fragment carry the component-aware wrapper as
        // their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Created from the host context only once; the first wrapper is kept for the
            // fragment's lifetime and compared on later attaches.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            // fails fast when this base is used by another fragment
            HomeFragment3 fragment = (HomeFragment3) this;
            reloadable.reload(fragment);
        }
    }
}
