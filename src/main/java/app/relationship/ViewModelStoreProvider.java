package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import fm.Function0;
import gm.Lambda;
import tl.Lazy;

/**
 * Returns the view model store of the owner held in ownerLazy, read at call time rather than at
 * construction.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazyOwner) {
        super(0);
        this.ownerLazy = lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(this.ownerLazy).getViewModelStore();
    }
}
