/*
 * Returns the fragment it was built with on every call. HomeFragment3 passes itself, which makes
 * the fragment the root of its ViewModel owner chain.
 */
package app.home.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 作用：Owner 提供器。
 */
public final class HomeFragmentOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public HomeFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
