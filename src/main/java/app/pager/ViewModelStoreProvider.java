package app.pager;

/**
 * Supplies the ViewModelStore of the owner held by the lazy.
 */
public final class ViewModelStoreProvider extends gm.Lambda implements fm.Function0 {
    public final tl.d_2 viewModelOwner;

    public ViewModelStoreProvider(tl.d_2 ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        return androidx.fragment.app.FragmentViewModelLazyKt.a(this.viewModelOwner).getViewModelStore();
    }
}
