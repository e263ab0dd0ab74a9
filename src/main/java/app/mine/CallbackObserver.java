package app.mine;

import androidx.lifecycle.Observer;

/**
 * Wraps a callback as an Observer. Both kinds behave the same in equals, hashCode and onChanged.
 */
public final class CallbackObserver implements Observer, gm.f_2 {
    public final int kind;
    public final fm.l_2 callback;

    public CallbackObserver(int i, fm.l_2 callback) {
        kind = i;
        if (i != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final fm.l_2 a() {
        return callback;
    }

    /**
     * Two wrappers are equal when their callbacks are equal, so a new wrapper around the same
     * callback matches an existing one.
     */
    @Override
    public final boolean equals(Object obj) {
        fm.l_2 function = callback;
        int type = kind;
        boolean equal = false;
        switch (type) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof gm.f_2)) {
                    equal = gm.m_2.a(function, ((gm.f_2) obj).a());
                }

                return equal;
            default:
                if ((obj instanceof Observer) && (obj instanceof gm.f_2)) {
                    equal = gm.m_2.a(function, ((gm.f_2) obj).a());
                }

                return equal;
        }
    }

    /**
     * The hash comes only from the callback, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int type = kind;
        fm.l_2 function = callback;
        switch (type) {
            case 0:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int type = kind;
        fm.l_2 function = callback;
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
