/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each change straight
 * to the function. Equality and hash code are both based on the function, so wrappers built around
 * the same function compare equal and hash alike. The type number only selects between branches
 * that behave the same way.
 */
package app.home.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    /**
     * Only picks a switch branch, and every branch in this class does the same thing, so any value
     * gives the same result.
     */
    public final int type;

    public FunctionObserver(int i, Function1 function1) {
        this.type = i;
        switch (i) {
            case 1:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.type) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Equality follows the function returned by getFunctionDelegate(), so two wrappers around the same function are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Comparing with the other side's delegate lets this match any Observer that is
                // also a FunctionAdapter, including other wrapper classes such as
                // FunctionObserverWrapper.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Hashing the function keeps hashCode consistent with equals, which compares
                // functions.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The function's return value is dropped because Observer.onChanged returns
                // nothing.
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
