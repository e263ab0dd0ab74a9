package app.home.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData 函数观察者 (Java 版本)
 * <p>
 * 作为 Observer 的适配器，允许使用 Kotlin Function1 来观察 LiveData。
 * <p>
 * 业务逻辑：
 * 1. 包装 Function1 回调。
 * 2. 当 LiveData 数据变动时，触发回调函数，将数据传递给它。
 * <p>
 * 注意：
 * - 实现了 FunctionAdapter 接口，按包装的函数比较相等性。
 */
public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public LiveDataFunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same callback, even one of
     * another class such as LiveDataObserverAdapter. hashCode matches, so LiveData sees such
     * wrappers as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        // 比较包装的回调函数是否相同
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Object other = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(callback, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    /**
     * Forwards every value unchanged, including null.
     */
    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}
