// Stand-in for androidx.appcompat.app.ToolbarActionBar (AppCompat), lettered name; library
// leftover.
package app.animation;

import android.view.Menu;
import android.view.Window;

public class s0_2 extends ToolbarActionHost {
    public Window.Callback E;
    public Menu menu;

    public Menu C0() {
        if (menu == null) menu = new j.o_2(null);
        return menu;
    }
}
