/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hashCode follow the wrapped function, not the wrapper, so a fresh adapter
        // around the same function compares equal to one already held in a collection; any other
        // kind of object is unequal.
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) {
            return false;
        }
        Function1 function1 = getFunctionDelegate();
        FunctionAdapter functionAdapter = (FunctionAdapter) o;
        Object function2 = functionAdapter.getFunctionDelegate();
        return Intrinsics.areEqual(function1, function2);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
