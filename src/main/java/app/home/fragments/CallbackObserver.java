/*
 * Adapts a callback for change notifications: onChanged hands each value to callback.invoke.
 * equals accepts only objects that implement both interfaces and compares callbacks through
 * gm.m_2.a, while hashCode uses the callback's own hash.
 */
package app.home.fragments;

public final class CallbackObserver implements androidx.lifecycle.m0_2, gm.f_2 {
    public final int mode;
    public final fm.l_2 callback;

    public CallbackObserver(int mode, fm.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final fm.l_2 a() {
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof androidx.lifecycle.m0_2) || !(other instanceof gm.f_2)) {
            return false;
        }
        return gm.m_2.a(this.callback, ((gm.f_2) other).a());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
