/*
 * Adapts a one-argument function to a LiveData Observer that also carries a kind tag. Every branch
 * on kind does the same thing, so kind changes neither how values are delivered nor how instances
 * compare.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedObserver implements Observer, FunctionAdapter {
    public final Function1 callback;
    public final int kind;

    public TaggedObserver(int kind, Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Each value is handed to the function, whatever kind holds.
     */
    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                function1.invoke(t);
                return;
            default:
                function1.invoke(t);
                return;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }

    @Override
    public final boolean equals(Object o) {
        Function1 function1 = this.callback;
        int i = this.kind;
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
        // Equality ignores kind, so another observer-adapter wrapping an equal function is equal
        // even with a different kind; hashCode likewise uses only the function.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            FunctionAdapter functionAdapter = (FunctionAdapter) o;
            Object function2 = functionAdapter.getFunctionDelegate();
            return Intrinsics.areEqual(function1, function2);
        }
        return false;
    }
}
