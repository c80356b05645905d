// Stand-in for two outside helpers under one name: ContextCompat.getColor (resolveColor) and
// Kotlin's Intrinsics.checkNotNull.
package app.util;

import android.content.Context;

public final class CommonUtils {
    public static int resolveColor(Context context, int id) {
        return context.getColor(id);
    }

    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException();
    }
}
