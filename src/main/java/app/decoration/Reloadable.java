/*
 * Single-method contract for something that can reload its content when asked.
 */
package app.decoration;

public interface Reloadable {
    void reload();
}
