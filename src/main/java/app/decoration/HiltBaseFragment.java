/*
 * Base fragment that plugs a view-binding fragment into Dagger Hilt. It builds one
 * FragmentComponentManager on demand, wraps the fragment's context and layout inflater so lookups
 * reach the fragment component, and routes view-model creation through Hilt's factory. On the
 * first attach, through either onAttach overload, it fetches the component and calls reload()
 * once; the injected flag keeps later attaches from repeating it.
 */
package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import viewmodel.BaseViewModel;
import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextReady = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check, under the lock,
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and contextReady is false; otherwise it
        // returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper whose activity differs from the new one means this instance was attached
        // elsewhere before; checkState then throws IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // The component must implement Reloadable and this must be a MyBoxFragment,
            // otherwise these casts throw ClassCastException.
            Reloadable reloadable = (Reloadable) generatedComponent();
            MyBoxFragment fragment = (MyBoxFragment) this;
            reloadable.reload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the library flag that getContext uses to decide whether to keep returning the
            // wrapper after detach.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Reloadable reloadable = (Reloadable) generatedComponent();
            MyBoxFragment fragment = (MyBoxFragment) this;
            reloadable.reload();
        }
    }
}
