/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each changed value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal and hash alike.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    
    public final void onChanged(Object object) {
        function.invoke(object);
    }
    
    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final boolean equals(Object object) {
        // Another Observer that is also a FunctionAdapter is compared by its delegate; any other
        // object is unequal.
        return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate()) : false;
    }
    
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
