/*
 * Single-method callback contract for asking a component to refresh itself.
 */
package app.pager;

public interface Refreshable {
    void refresh();
}
