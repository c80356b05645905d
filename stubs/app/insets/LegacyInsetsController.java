// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 (androidx.core).
package app.insets;

import android.view.View;

public class LegacyInsetsController {
    public View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
