package app.home.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.j1_2;

public final class ViewModelFactoryProvider extends gm.n_2 implements fm.a_2 {
    public final Fragment fragment;

    public final tl.d_2 owner;

    public ViewModelFactoryProvider(Fragment fragment, tl.d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        g1_2.b_2 defaultViewModelProviderFactory;
        j1_2 storeOwner = f1_2.a(this.owner);
        androidx.lifecycle.q_2 factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
        // The owner's default factory is preferred. If the owner has none, or it returns null, the
        // fragment's own factory is used, which in the Hilt bases comes from pk.a_2.b.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
