// Stand-in for androidx.core.view.ViewCompat (androidx.core): its static view map.
package app.insets;

import java.util.WeakHashMap;

public class ViewStateCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
