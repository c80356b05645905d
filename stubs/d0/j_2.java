// Stand-in for ResourcesCompat.getColor (androidx.core), another name of androidx.core.content.ContextCompat.
package d0;

public class j_2 extends androidx.core.content.ContextCompat {
    public static int a(android.content.res.Resources res, int id, android.content.res.Resources.Theme theme) {
        return getColor(res, id, theme);
    }
}
