/*
 * Base fragment that connects Hilt to BaseFragment. The component manager is built lazily under
 * componentLock. Either onAttach overload builds a wrapped Context once and then runs inject once,
 * guarded by injected. getContext, onGetLayoutInflater and the default view model factory then all
 * hand out Hilt's wrapper or factory in place of the plain ones.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewmodel.BaseViewModel;
import app.ui.BaseFragment;

/**
 * @Description: 带 Hilt 组件与 Context 包装的基础 Fragment
 */
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {

    /**
     * Wrapped context, created once by ensureContextWrapper and reused on every later attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after super.getContext() is null.
     */
    public boolean contextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Uses a volatile field with a second null check inside the lock, so concurrent first
        // callers create at most one FragmentComponentManager.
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
    public final Context getContext() {
        // With no base context, returns null unless contextReady is set; otherwise makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If the fragment is attached again to a different activity, this check fails, because the
        // existing wrapper still points at the first one.
        boolean wrapperMatchesActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(wrapperMatchesActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes inject run once, even when both onAttach overloads run for the
        // same attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapped for this fragment, so views inflated here
        // get the Hilt-aware context.
        return lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built only once, which is why onAttach(Activity) checks that it still
            // matches the activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Calls super.getContext() rather than this class's override, which would otherwise
            // re-enter ensureContextWrapper.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject();
        }
    }
}
