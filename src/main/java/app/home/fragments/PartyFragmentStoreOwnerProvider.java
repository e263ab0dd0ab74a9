/*
 * Calls the owner provider and casts the result to ViewModelStoreOwner. A non-store result throws
 * ClassCastException. PartyFragment wraps this in a Lazy, so the cast happens once, on first
 * access.
 */
package app.home.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 作用：ViewModelStoreOwner 提供器（把 Owner 转成 ViewModelStoreOwner）。
 */
public final class PartyFragmentStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public PartyFragmentStoreOwnerProvider(PartyFragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
