/*
 * Cast target for a fragment's generated component; the base fragment calls inject once, on first
 * attach.
 */
package app.decoration;

public interface Injectable {
    void inject();
}
