/*
 * Returns the view model store of the shared lazy owner, resolving that owner on first call, so
 * view models built with it are kept in that owner's store.
 */
package app.pager;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy viewModelOwner;

    public ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.viewModelOwner = ownerLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelOwner.getValue()).getViewModelStore();
    }
}
