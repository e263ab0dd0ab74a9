package app.home.fragments;

/**
 * Contract with a single no-argument refresh method; each implementer decides what refreshing
 * does.
 */
public interface PageRefresher {
    void refresh();
}
