// Stand-in for ContextCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package contentcompat;

public class ColorResolver extends androidx.core.content.ContextCompat {
    public static int resolveColor(android.content.Context context, int id) {
        return getColor(context, id);
    }
}
