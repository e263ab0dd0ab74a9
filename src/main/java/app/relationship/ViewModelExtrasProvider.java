/*
 * Supplies creation extras for the lazy view model: when the owner from ownerLazy implements
 * HasDefaultViewModelProviderFactory it gives its default extras, and otherwise
 * CreationExtras.Empty is returned.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Read on each invoke; the same lazy instance is shared with the store and factory providers.
     */
    public final Lazy ownerLazy;

    public ViewModelExtrasProvider(Lazy lazyOwner) {
        super(0);
        this.ownerLazy = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory defaultFactoryOwner;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        // A fragment owner, as in RelationshipListFragment, takes the first branch; a plain
        // ViewModelStoreOwner gets empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultFactoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultFactoryOwner = null;
        }
        if (defaultFactoryOwner != null) {
            return defaultFactoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
