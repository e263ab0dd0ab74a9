/*
 * Supplies the creation extras used when building a view model. It resolves the shared lazy owner
 * and, if that owner offers default view model settings, returns its default creation extras;
 * otherwise it returns the empty extras. The owner is resolved through the lazy on each call, so
 * it is created on first use and reused after that.
 */
package app.pager;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy viewModelOwner;

    public CreationExtrasProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelOwner.getValue());
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
        // An owner that does not implement the default-factory interface is set to null, which
        // sends control to the empty-extras fallback at the end.
        if (!(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            androidx.lifecycle.HasDefaultViewModelProviderFactory castOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
            if (castOwner != null) {
                factoryOwner = castOwner;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
