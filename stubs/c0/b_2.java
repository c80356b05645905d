// Stand-in for ContextCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package c0;

public class b_2 extends androidx.core.content.ContextCompat {
    public static int a(android.content.Context context, int id) {
        return getColor(context, id);
    }
}
