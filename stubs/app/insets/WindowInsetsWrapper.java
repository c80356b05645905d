// Stand-in for androidx.core.view.WindowInsetsCompat (androidx.core), the name with wrap().
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsState {
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        WindowInsetsWrapper w = new WindowInsetsWrapper();
        w.impl = new ConsumableInsets(w, insets);
        return w;
    }
}
