/*
 * Injects PartyFragment when it attaches. generatedComponent builds a FragmentComponentManager
 * lazily under componentLock. getContext and the layout inflater hand out a
 * FragmentContextWrapper, and view models get Hilt's default factory. On the first attach, through
 * either onAttach overload, the component is cast to Refreshable2 and refresh is called with this
 * fragment. Both overloads run initContext before the wrapper is used.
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

public abstract class SecondaryBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object>{
    /**
     * Volatile so that a thread passing the unlocked null test sees the manager fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before refresh so that the second overload, or a later reattach, does not repeat
     * injection.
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
        // Null until the fragment has a host context, except when contextReady, which reflects the
        // get-context fix flag being disabled, lets the wrapper be returned after detach.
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
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching;
        // attaching to another activity fails the check with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            Refreshable2 reloadable = (Refreshable2) generatedComponent();
            // fails fast when this base is used by another fragment
            PartyFragment fragment = (PartyFragment) this;
            reloadable.refresh(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper as their context instead of the bare
        // host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Built from the host context only on the first call; later attaches reuse it, and
            // onAttach(Activity) compares their activity against it.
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
            Refreshable2 reloadable = (Refreshable2) generatedComponent();
            // fails fast when this base is used by another fragment
            PartyFragment fragment = (PartyFragment) this;
            reloadable.refresh(fragment);
        }
    }
}
