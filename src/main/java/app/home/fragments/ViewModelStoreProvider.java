package app.home.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the owner held in owner, so the view model lives as long as
 * that owner's store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolves the owner on every call and returns that owner's view model store.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
