/*
 * Injection hook for a fragment; inject does nothing unless overridden.
 */
package app.mine;

public interface FragmentInjector {
    default void inject() {
    }
}
