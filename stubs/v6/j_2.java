// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material): a = builder, and
// a() = build. Only library code reaches it.
package v6;

import android.content.Context;

public class j_2 {
    public static j_2 a(Context c, int styleRes, int overlayRes, a_2 cornerSize) {
        return new j_2();
    }

    public j_2 a() {
        return this;
    }
}
