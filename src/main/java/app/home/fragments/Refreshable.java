package app.home.fragments;

/**
 * A single hook, with no arguments, for reloading content.
 */
public interface Refreshable {
    void refresh();
}
