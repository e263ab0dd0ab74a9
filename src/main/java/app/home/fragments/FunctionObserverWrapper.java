package app.home.fragments;

import androidx.lifecycle.Observer;

/**
 * Forwards each observed value to the function. Equality and hash both follow that function, so
 * equal wrappers hash alike.
 */
public final class FunctionObserverWrapper implements Observer, gm.f_2 {
    public final fm.l_2 function;

    public FunctionObserverWrapper(fm.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final fm.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof gm.f_2)) {
            return gm.m_2.a(this.function, ((gm.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
