// Stand-in for androidx.core.graphics.drawable.DrawableCompat (androidx.core).
package app.graphics;

import android.graphics.drawable.Drawable;

public class DrawableTint {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
