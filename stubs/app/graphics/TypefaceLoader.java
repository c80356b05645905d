// Stand-in for androidx.core.graphics.TypefaceCompat (androidx.core): its implementation, typeface
// cache and cache key; library leftover.
package app.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

public class TypefaceLoader {
    public interface Impl {
        Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style);
    }

    /**
     * Always null in this stub; AndroidX's implementation builds the typeface from the font file.
     */
    public static Impl impl = (context, resources, id, path, style) -> null;
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
