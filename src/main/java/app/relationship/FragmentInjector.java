/*
 * Fragment bases cast their generated component to this type and call inject() on the first
 * attach.
 */
package app.relationship;

public interface FragmentInjector {
    void inject();
}
