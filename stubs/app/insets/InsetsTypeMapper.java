// Stand-in for androidx.core.view.WindowInsetsCompat.TypeImpl30 (androidx.core): the compat type
// bits (1 status bars ... 128 display cutout) as platform WindowInsets.Type bits.
package app.insets;

import android.view.WindowInsets;

public class InsetsTypeMapper {
    public static int toPlatform(int typeMask) {
        int[] types = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(),
                WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
                WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int i = 0; i < types.length; i++) {
            if ((typeMask & (1 << i)) != 0) result |= types[i];
        }
        return result;
    }
}
