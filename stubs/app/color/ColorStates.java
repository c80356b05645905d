// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package app.color;

public class ColorStates extends androidx.core.content.ContextCompat {
    public static android.content.res.ColorStateList colorStateList(android.content.Context context, int id) {
        return getColorStateList(context, id);
    }
}
