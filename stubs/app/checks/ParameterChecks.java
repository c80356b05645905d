// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin): checkNotNull.
package app.checks;

public class ParameterChecks {
    public static void checkNotNull(Object value, String name) {
        // Appends " must not be null" to the given text; Kotlin's Intrinsics.checkNotNull throws
        // with the given message unchanged.
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
