// Stand-in for androidx.core.view.MenuCompat (androidx.core).
package app.insets;

import android.view.Menu;

public class MenuDividers {
    /**
     * No API 28 check here, unlike androidx.
     */
    public static void setGroupDividerEnabled(Menu menu, boolean enabled) {
        menu.setGroupDividerEnabled(enabled);
    }
}
