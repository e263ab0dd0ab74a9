/*
 * Declares a single no-argument callback method, onAction, that returns nothing.
 */
package app.decoration;

public interface ActionCallback {
    void onAction();
}
