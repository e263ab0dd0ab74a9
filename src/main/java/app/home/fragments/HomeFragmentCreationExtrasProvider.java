/*
 * Produces the CreationExtras for HomeFragment3's ViewModel from the shared owner Lazy. When that
 * owner implements HasDefaultViewModelProviderFactory, its default extras are returned. Otherwise
 * CreationExtras.Empty is used.
 */
package app.home.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 作用：CreationExtras 提供器。
 * 宿主 Owner 提供默认 extras 时使用它，否则返回空 extras。
 */
public final class HomeFragmentCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy storeOwner;

    public HomeFragmentCreationExtrasProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        // This may be the call that first resolves the Lazy owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory defaultOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        return (defaultOwner != null) ? defaultOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
