/*
 * Single-method callback for a retry request; what a retry does is left to each implementer.
 */
package app.ui.callbacks;

public interface RetryCallback {
    public void retry();
}
