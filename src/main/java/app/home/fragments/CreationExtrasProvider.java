package app.home.fragments;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.j1_2;

public final class CreationExtrasProvider extends gm.n_2 implements fm.a_2 {
    public final tl.d_2 owner;

    public CreationExtrasProvider(tl.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        j1_2 storeOwner = f1_2.a(this.owner);
        androidx.lifecycle.q_2 factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
        // An owner without default extras gets the l1.a_2.a_3.b fallback, so callers never receive
        // null extras.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
