/*
 * Lets a Kotlin Function1 act as a LiveData Observer. onChanged hands each value straight to the
 * wrapped function. Equality and hashing follow the wrapped function, not the adapter.
 */
package app.home.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData 观察者适配器 (Java 版本)
 * <p>
 * 把 Function1 包装成 LiveData 的 Observer。
 * <p>
 * 业务逻辑：
 * 1. 检测 LiveData 是否发生变化 (onChanged)。
 * 2. 将数据转发给 Function1 回调。
 */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a FunctionAdapter holding an equal
        // delegate. Two adapters over the same function therefore count as one observer wherever
        // equals is used. Anything else is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
