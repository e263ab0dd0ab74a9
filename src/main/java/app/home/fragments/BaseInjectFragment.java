package app.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.ui.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodel.BaseViewModel;

public abstract class BaseInjectFragment<VB extends f2.a_2, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements rk.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the context was flagged ready. After that it
        // always returns the Hilt wrapper, never the raw context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final g1_2.b_2 getDefaultViewModelProviderFactory() {
        return pk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails here, since the wrapper built on the first
        // attach would still point at the old one.
        y3.b_2.b(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // The flag makes injection run once, even when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            InjectRefresher refresher = (InjectRefresher) b();
            // fails fast when this base is used by another fragment
            InjectFragment fragment = (InjectFragment) this;
            refresher.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built once; later calls keep the context from the first attach.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = nk.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            InjectRefresher refresher = (InjectRefresher) b();
            // fails fast when this base is used by another fragment
            InjectFragment fragment = (InjectFragment) this;
            refresher.refresh();
        }
    }
}
