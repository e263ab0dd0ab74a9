/*
 * Callback for a single cancel action, with no arguments and no result.
 */
package app.relation;

public interface CancelListener {
    void onCancel();
}
