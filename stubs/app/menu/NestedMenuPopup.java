// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (AppCompat); library leftover.
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class NestedMenuPopup {
    public final Handler subMenuHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<NestedMenuInfo> showingMenus = new ArrayList<>();
}
