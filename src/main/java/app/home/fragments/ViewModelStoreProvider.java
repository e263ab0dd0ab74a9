package app.home.fragments;

import androidx.fragment.app.f1_2;

public final class ViewModelStoreProvider extends gm.n_2 implements fm.a_2 {
    public final tl.d_2 owner;

    public ViewModelStoreProvider(tl.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolves the owner on every call and returns that owner's view model store.
        return f1_2.a(this.owner).getViewModelStore();
    }
}
