/*
 * Invoking returns whatever the wrapped FragmentProvider yields, cast to j1_2, so a provided
 * object of another type throws ClassCastException.
 */
package app.home.fragments;

import androidx.lifecycle.j1_2;

public final class ViewModelStoreOwnerProvider extends gm.n_2 implements fm.a_2 {
    public final fm.a_2 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (j1_2) this.provider.invoke();
    }
}
