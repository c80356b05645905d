package app.text;

/**
 * Joins a builder, a number and a text.
 */
public final class TextJoin {
    public static String join(StringBuilder sb, int value, String str) {
        return sb.append(value).append(str).toString();
    }
}
