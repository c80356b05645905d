// Stand-in for androidx.appcompat.widget.AppCompatDrawableManager (AppCompat): one shared
// instance; its resource manager (a) knows no tint lists; d() applies a TintInfo to a drawable.
package k;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class x_2 {
    private static x_2 instance;
    public final x_2 a = this;

    public static synchronized x_2 a() {
        if (instance == null) instance = new x_2();
        return instance;
    }

    public ColorStateList h(Context context, int resId) {
        return null;
    }

    public static void d(Drawable drawable, a3_2 tint, int[] state) {
        drawable.mutate();
        drawable.setTintList(tint.b ? tint.c : null);
        if (tint.a) drawable.setTintMode(tint.d);
        drawable.setState(state);
    }
}
