// Stand-in for androidx.core.view.MenuCompat.Api28Impl (androidx.core).
package app.compat;

import android.view.Menu;

public class MenuApi28 {
    public static void enableGroupDividers(Menu menu) {
        // Always true here; MenuCompat's Api28Impl passes on the caller's flag.
        menu.setGroupDividerEnabled(true);
    }
}
