/*
 * Single-method callback contract for asking a component to reload itself.
 */
package app.pager;

public interface Reloadable {
    void reload();
}
