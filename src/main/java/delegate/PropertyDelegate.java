package delegate;

import kotlin.reflect.KProperty;

/**
 * Holds the value of one property that is set once before use (a fragment's page type); reading it
 * before it is set throws.
 */
public final class PropertyDelegate<T> {
    private T value;

    public T getValue(KProperty<?> property) {
        if (value == null) throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        return value;
    }

    public void setValue(KProperty<?> property, T value) {
        this.value = value;
    }
}
