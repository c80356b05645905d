// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (androidx.core).
package app.insets;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyInsets(View view, InsetsState insets);
}
