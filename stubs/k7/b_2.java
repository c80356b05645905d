// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin): h = checkNotNullParameter,
// e = checkNotNull.
package k7;

public class b_2 {
    public static void h(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void e(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
