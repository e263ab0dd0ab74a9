/*
 * Base fragment that injects its dependencies through a fragment component and hands out a wrapped
 * context, so getContext and inflated views see the component's bindings. Each onAttach overload
 * first builds the context wrapper and then injects once, guarded by the injected flag. The
 * component manager is created lazily under a lock. onGetLayoutInflater clones the inflater into a
 * wrapped context, and the default view-model factory is the Hilt fragment factory built around
 * the framework's own.
 */
package app.room.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;
import viewmodel.BaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the recheck under componentLock prevents creating a second manager.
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
        // Returns null only when the framework has no context and hasInjectedContext is false.
        // Otherwise it returns the wrapper, so with the fix flag disabled a detached fragment
        // keeps returning its earlier wrapper.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check instead of reusing a wrapper around the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes injection happen only once, even if both onAttach overloads run for the
        // same attach or the fragment is attached again.
        if (!injected) {

            injected = true;
            InjectedFragmentComponent component = (InjectedFragmentComponent) generatedComponent();
            // The cast only verifies that this fragment is the injected type.
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            component.inject();
        }

    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapped context lets views inflated by this fragment reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InjectedFragmentComponent component = (InjectedFragmentComponent) generatedComponent();
            // The cast only verifies that this fragment is the injected type.
            RoomBaseFragment fragment = (RoomBaseFragment) this;
            component.inject();
        }
    }
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call; later calls keep this wrapper, which is why onAttach
            // checks that the activity has not changed.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured alongside the wrapper, so it reflects the fix flag for the context of the
            // first attach.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

}
