/*
 * Zero-argument Kotlin function that calls the wrapped fragment provider and returns its result
 * cast to ViewModelStoreOwner, so that it can serve as the lazy store-owner source for view model
 * creation.
 */
package app.home.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
