package app.pager;

/**
 * Supplies creation extras from the owner's defaults.
 */
public final class CreationExtrasProvider extends gm.Lambda implements fm.Function0 {
    public final tl.d_2 viewModelOwner;

    public CreationExtrasProvider(tl.d_2 ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.fragment.app.FragmentViewModelLazyKt.a(this.viewModelOwner);
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
        if (!(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        // Extras are taken only from an owner that implements HasDefaultViewModelProviderFactory.
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            androidx.lifecycle.HasDefaultViewModelProviderFactory castOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
            if (castOwner != null) {
                factoryOwner = castOwner;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
        }
        // Every other owner gets empty extras.
        return l1.CreationExtras.Empty.b;
    }
}
