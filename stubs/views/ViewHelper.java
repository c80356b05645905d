// Stand-in for androidx.core.view.ViewCompat (androidx.core): its static view map.
package views;

import java.util.WeakHashMap;

public class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
