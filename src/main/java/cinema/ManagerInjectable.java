/*
 * Cast target for the manager settings activity's generated component; the context listener calls
 * inject once.
 */
package cinema;

public interface ManagerInjectable {
    void inject();
}
