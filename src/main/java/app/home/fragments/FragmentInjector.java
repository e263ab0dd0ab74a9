package app.home.fragments;

/**
 * The members injector of HomeFragment4, as Hilt generates it into the fragment component (which
 * implements it): HomeFragment4 has no injected members, so injecting it sets nothing.
 */
public interface FragmentInjector {
    default void injectFragment(HomeFragment4 fragment) {
    }
}
