// Stand-in for androidx.core.view.DisplayCutoutCompat (androidx.core).
package app.insets;

import android.view.DisplayCutout;

/**
 * Only holds the cutout; androidx also offers safe-inset getters.
 */
public class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
