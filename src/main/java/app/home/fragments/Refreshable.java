package app.home.fragments;

/**
 * A single hook, with no arguments, for reloading content. Implemented by screens that can
 * reload their content on request.
 */
public interface Refreshable {
    void refresh();
}
