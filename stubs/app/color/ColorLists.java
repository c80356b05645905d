// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package app.color;

public class ColorLists extends androidx.core.content.ContextCompat {
    public static android.content.res.ColorStateList forResource(android.content.Context context, int id) {
        return getColorStateList(context, id);
    }
}
