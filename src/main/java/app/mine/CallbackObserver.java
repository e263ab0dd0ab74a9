/*
 * Adapts a Kotlin Function1 to a LiveData Observer, and onChanged passes each value straight to
 * callback. Equality and hash code both come from the wrapped function, so two adapters around the
 * same function compare equal and hash alike. kind is switched on in every method, but each branch
 * runs the same code.
 */
package app.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Stored and switched on, but every method behaves the same for any value.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int i, Function1 callback) {
        kind = i;
        // Both paths store the same callback.
        if (i != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function = callback;
        int type = kind;
        boolean equal = false;
        switch (type) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter matches when its
                // delegate equals this callback under Intrinsics.areEqual. Anything else,
                // including null, is unequal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    equal = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }

                return equal;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    equal = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                }

                return equal;
        }
    }

    @Override
    public final int hashCode() {
        int type = kind;
        Function1 function = callback;
        switch (type) {
            case 0:
                // Hashes only the callback, which keeps it consistent with equals; a null callback
                // would throw here.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int type = kind;
        Function1 function = callback;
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
