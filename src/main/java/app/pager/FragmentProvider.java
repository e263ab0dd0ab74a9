/*
 * Zero-argument function that returns the fragment captured at construction; it is the start of
 * the chain that yields the view model store owner.
 */
package app.pager;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentProvider(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke() {
        return this.fragment;
    }
}
