// Stand-in for Preconditions (Google Play services).
package common;

public final class Preconditions {
    /**
     * Play services takes the condition first, then the message.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static String checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }
}
