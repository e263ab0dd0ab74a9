/*
 * Turns the fragment provider into a function that returns a view model store owner and serves as
 * the initializer of the shared lazy owner; the cast fails if the provided object is not an owner.
 */
package app.pager;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final java.lang.Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
    }
}
