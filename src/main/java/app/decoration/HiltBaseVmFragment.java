package app.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvvm.MvvmViewModel;
import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Same lazy component and context wrapping as HiltBaseFragment, but injection goes through
 * MyGiftFragmentInjector.
 */
public abstract class HiltBaseVmFragment<VB extends f2.a_2, VM extends MvvmViewModel> extends BaseFragment<VB, VM> implements rk.b_2 {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextReady = false;

    /**
     * The volatile field and componentLock ensure only one FragmentComponentManager is created,
     * even when called from several threads.
     */
    @Override
    public final Object b() {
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
        // Returns null only before any base context exists and while contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pk.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // z is false only when an existing wrapper belongs to a different activity than the one
        // passed in.
        boolean z = true;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        y3.b_2.b(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only on the first attach.
        if (!this.injected) {
            // The flag is set before injection and shared with the Context overload, so injection
            // runs at most once.
            this.injected = true;
            // The component must implement MyGiftFragmentInjector and this must be a
            // MyGiftFragment, otherwise the casts throw ClassCastException.
            MyGiftFragmentInjector injector = (MyGiftFragmentInjector) b();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Created once. Later context changes do not rebuild the wrapper or recompute contextReady.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = nk.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same first-attach injection as the Activity overload, guarded by the same flag.
        if (!this.injected) {
            this.injected = true;
            MyGiftFragmentInjector injector = (MyGiftFragmentInjector) b();
            MyGiftFragment fragment = (MyGiftFragment) this;
            injector.inject();
        }
    }
}
