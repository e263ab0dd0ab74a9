/*
 * HiltInjectFragment casts its generated component to this type and calls inject() once on first
 * attach.
 */
package app.square.async;

public interface FragmentInjector {
    default void inject() {
    }
}
