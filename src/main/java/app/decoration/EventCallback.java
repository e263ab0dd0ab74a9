/*
 * Declares a single no-argument callback method, onEvent, that returns nothing.
 */
package app.decoration;

public interface EventCallback {
    void onEvent();
}
