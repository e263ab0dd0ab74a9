/*
 * Single-method contract for an object that performs injection when told to.
 */
package app.relation;

public interface Injectable  {
    void  inject();
}
