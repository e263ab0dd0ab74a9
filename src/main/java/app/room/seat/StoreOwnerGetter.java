/*
 * Wraps an owner producer and casts its result to ViewModelStoreOwner, so a producer returning
 * anything else fails on invoke. NormalSeatFragment puts this getter inside the shared owner Lazy.
 */
package app.room.seat;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerGetter(OwnerFragmentGetter ownerFragmentGetter) {
        super(0);
        this.ownerProducer = ownerFragmentGetter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
