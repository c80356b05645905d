// Stand-in for androidx.appcompat.app.ToolbarActionBar (AppCompat), second name; library leftover.
package app.animation;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionHost extends app.actionbar.ToolbarMenuHost {
    public Decor decorToolbar;

    // Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper: the wrapped toolbar.
    public static class Decor {
        public Toolbar toolbar;
    }
}
