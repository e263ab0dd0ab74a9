/*
 * Single-method callback for a refresh request; what a refresh does is left to each implementer.
 */
package app.ui.callbacks;

public interface RefreshCallback {
    public void onRefresh();
}
