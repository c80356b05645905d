// Stand-in for the power-save check of AppCompat's battery night-mode manager (AppCompat).
package app.animation;

import android.os.PowerManager;

public class PowerSaveUtil {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
