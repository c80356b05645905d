// Stand-in for androidx.appcompat.app.ToolbarActionBar (AppCompat); library leftover.
package app.actionbar;

import android.view.Window;

public class ToolbarMenuHost {
    public Window.Callback windowCallback;
}
