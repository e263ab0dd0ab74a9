/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. It lazily builds one
 * FragmentComponentManager, wraps the base context in a FragmentContextWrapper, and injects
 * members once, through the generated component, on the first attach. getContext, both onAttach
 * overloads and onGetLayoutInflater all use that same wrapper, so views inflated here and context
 * lookups see the component-aware context. The injected flag makes injection happen at most once
 * per instance, whichever onAttach overload runs first.
 */
package app.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.BaseFragment;
import viewmodel.BaseViewModel;

public abstract class HiltInjectedFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper and reused afterwards; it stays null until a base context
     * has been seen.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null,
     * for example after detach.
     */
    public boolean contextFlag;

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that only the first of them injects.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Detached with the flag off returns null. Detached with the flag on falls through and
        // returns the existing wrapper.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock for speed, second check under the lock so that two threads
        // cannot each create a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Rejects a second attach to a different activity, since the wrapper was built around the
        // first one and would keep that activity's component.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Members injection through the generated component, done once
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            HomeFragment4 fragment = (HomeFragment4) this;
            injector.injectFragment(fragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read alongside wrapper creation so that the flag is fixed for the life of the
            // wrapper.
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so that views inflated by this fragment can
        // resolve the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same once-only injection as the Activity overload; whichever runs first sets the flag.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            HomeFragment4 fragment = (HomeFragment4) this;
            injector.injectFragment(fragment);
        }
    }
}
