// Stand-in for a merged outside utility: AndroidX core Preconditions (b = checkArgument,
// d = checkArgumentNonnegative) and ContextCompat.getDrawable (g).
package w5;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class b0_2 {
    public static void b(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static int d(int value) {
        if (value < 0) throw new IllegalArgumentException();
        return value;
    }

    public static Drawable g(Context context, int id) {
        return context.getDrawable(id);
    }
}
