/*
 * Picks the ViewModelProvider.Factory for HomeFragment3's ViewModel. It prefers the default
 * factory of the shared owner and falls back to the fragment's own default factory.
 */
package app.home.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 作用：ViewModelProvider.Factory 的工厂提供器。
 * 尽量用宿主 Owner 提供的工厂，否则回退到 Fragment 自己的工厂。
 */
public final class HomeFragmentFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy storeOwner;

    public HomeFragmentFactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory defaultOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        if (defaultOwner != null) {
            ViewModelProvider.Factory factory = defaultOwner.getDefaultViewModelProviderFactory();
            // A non-null owner factory is used as is. A null factory, or an owner without
            // default-factory support, falls through to the fragment's own. Because HomeFragment3
            // passes itself as the owner, both paths end at that fragment's factory.
            if (factory != null) return factory;
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
