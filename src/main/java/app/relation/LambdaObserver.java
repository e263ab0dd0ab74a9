/*
 * Wraps a one-argument function as a LiveData Observer, passing each new value straight to it.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers are equal when they wrap equal functions, whatever their own class, and
        // hashCode uses that same function, which keeps equals and hashCode consistent; any other
        // object compares unequal.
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
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
