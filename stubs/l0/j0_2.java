// Stand-in for androidx.core.view.ViewCompat's API-21 part (androidx.core): background tint.
package l0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

public class j0_2 {
    public static ColorStateList g(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode h(View view) {
        return view.getBackgroundTintMode();
    }

    public static void q(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void r(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }
}
