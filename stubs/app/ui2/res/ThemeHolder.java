// Stand-in for androidx.core.content.res.ResourcesCompat (androidx.core): its ThreadLocal
// TypedValue cache.
package app.ui2.res;

public class ThemeHolder {
    public static final ThreadLocal cache = new ThreadLocal();
}
