// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (androidx.core): the
// platform WindowInsetsController of the view.
package app.insets;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController extends LegacyInsetsController {
    public WindowInsetsController controller;

    public ModernInsetsController(View view) {
        super(view);
        controller = view == null ? null : view.getWindowInsetsController();
    }
}
