/*
 * Chooses the view model factory. It returns the shared lazy owner's default factory when the
 * owner provides one and that factory is non-null; otherwise it returns the fragment's own default
 * factory. In SwitchFragment the owner is the fragment itself, so both paths use that fragment.
 */
package app.pager;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final kotlin.Lazy viewModelOwner;

    public ViewModelFactoryProvider(androidx.fragment.app.Fragment fragment, kotlin.Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory;
        androidx.lifecycle.ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelOwner.getValue());
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
        // An owner without a default factory is set to null, so control skips to the fragment's
        // factory.
        if (!(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            androidx.lifecycle.HasDefaultViewModelProviderFactory castOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
            if (castOwner != null) {
                factoryOwner = castOwner;
            }
            if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                return factory;
            }
        }
        // The fragment's factory is checked, and a null value throws instead of being returned.
        androidx.lifecycle.ViewModelProvider.Factory fragmentFactory = this.fragment.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }
}
