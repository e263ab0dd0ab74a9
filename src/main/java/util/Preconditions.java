package util;

/**
 * A module of the application component, and the argument checks of the generated code.
 */
public final class Preconditions {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
