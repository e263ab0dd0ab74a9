/*
 * Fragment base whose context, layout inflater and view-model factory all go through a
 * FragmentComponentManager that is created on first need. The first attach, through either
 * onAttach overload, fetches the component and calls inject(). The injected flag keeps later
 * attaches from repeating that, and the context wrapper, once made, is reused for the fragment's
 * life.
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

/**
 * Same lazy component and context wrapping as HiltBaseFragment, but injection goes through
 * Injectable.
 */
public abstract class HiltBaseVmFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextReady = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so each call reaches the same
        // instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's fragment factory, which then creates the view models
        // for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // The first attach finds no wrapper, so the check passes; a later attach to a different
        // activity fails checkState with IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // The component must implement Injectable and this must be a
            // MyGiftFragment, otherwise the casts throw ClassCastException.
            Injectable injector = (Injectable) generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper bound to this fragment rather
        // than the plain activity context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once; later changes to the base context never replace this wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that the activity is unchanged.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) generatedComponent();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.inject();
        }
    }
}
