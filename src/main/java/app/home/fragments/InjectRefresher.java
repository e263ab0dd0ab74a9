package app.home.fragments;

/**
 * The members injector of HomeFragment2, as Hilt generates it into the fragment component (which
 * implements it): HomeFragment2 has no injected members, so injecting it sets nothing.
 */
public interface InjectRefresher {
    default void refresh(HomeFragment2 fragment) {
    }
}
