// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin), under readable names: the null checks of
// compiled Kotlin.
package checks;

import java.util.Objects;

public class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException here; this stub throws
     * IllegalStateException instead.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
