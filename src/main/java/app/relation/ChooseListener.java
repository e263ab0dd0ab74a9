/*
 * Callback for a single confirm action, with no arguments and no result.
 */
package app.relation;

public interface ChooseListener {
    void onConfirm();
}
