package app.home.fragments;

import androidx.fragment.app.Fragment;

/**
 * Returns the wrapped fragment; HomeFragment uses it as its own view model owner.
 */
public final class FragmentProvider extends gm.n_2 implements fm.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
