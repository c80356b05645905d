// Stand-in for androidx.core.view.ViewCompat.requestApplyInsets (androidx.core).
package views;

import android.view.View;

public class InsetsHelper {
    public static void requestApplyInsets(View view) {
        // Skips ViewCompat's fallback below API 20.
        view.requestApplyInsets();
    }
}
