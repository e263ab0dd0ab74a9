/*
 * Returns the ViewModelStore of the lazily resolved owner. createViewModelLazy keeps and looks up
 * PartyFragment's HomeViewModel in that store, so the ViewModel lives as long as the store does.
 */
package app.home.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 作用：ViewModelStore 提供器。
 */
public final class PartyFragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy storeOwner;

    public PartyFragmentViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
    }
}
