/*
 * Supplies BackupRestore's parent BroadcastTrigger with a night-mode value: 2 for night and 1 for
 * day. The constructor picks one of two sources. Type 0 follows the system power-saving mode
 * through a PowerManager; type 1 follows sunrise and sunset through a TwilightManager.
 * createIntentFilter chooses the broadcasts that prompt a recheck, and onChange reapplies day or
 * night on the PopupLayout. The twilight path caches its answer in the manager's TwilightState
 * until a computed next-update time. It then recomputes from the newest last-known location or,
 * when there is none, from fixed clock hours.
 */
package app.animation;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.PowerManager;
import android.util.Log;

import app.permission.PermissionCompat;

import java.util.Calendar;

public final class NightModeTrigger extends BroadcastTrigger {

    /**
     * A value of 0 selects the power-save source and 1 the twilight source. All three overridden
     * methods branch on it, and any non-zero value takes the twilight path.
     */
    public final int type;
    public final Object source;
    public final PopupLayout layout;

    public NightModeTrigger(PopupLayout popupLayout, TwilightManager twilightManager) {
        super(popupLayout);
        this.type = 1;
        this.layout = popupLayout;
        this.source = twilightManager;
    }

    public NightModeTrigger(PopupLayout popupLayout, Context context) {
        super(popupLayout);
        this.type = 0;
        this.layout = popupLayout;
        // The PowerManager is fetched through the application context rather than the passed
        // context.
        this.source = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    @Override // app.animation.BroadcastTrigger
    public final IntentFilter createIntentFilter() {
        switch (this.type) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                // Twilight mode rechecks when the clock or time zone changes and on TIME_TICK,
                // which the system sends each minute, so a nextUpdate that falls due is noticed
                // within about a minute.
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override // app.animation.BroadcastTrigger
    public final int getNightMode() {
        switch (this.type) {
            case 0:
                // Power saving on maps to night (2), and off maps to day (1).
                return PowerSaveUtil.isPowerSaveMode((PowerManager) this.source) ? 2 : 1;
            default:
                boolean z = false;
                TwilightManager twilightManager = (TwilightManager) this.source;
                TwilightState twilightState = (TwilightState) twilightManager.twilightState;
                // The cached answer is reused until the current time passes nextUpdate.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    z = twilightState.isNight;
                } else {
                    Location networkLocation;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission,
                    // that location stays null and no request is made.
                    if (PermissionCompat.checkSelfPermission((Context) twilightManager.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        networkLocation = twilightManager.getLastKnownLocation("network");
                    } else {
                        networkLocation = null;
                    }
                    Location lastKnownLocation = null;
                    if (PermissionCompat.checkSelfPermission((Context) twilightManager.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        lastKnownLocation = twilightManager.getLastKnownLocation("gps");
                    }
                    // Prefer the newer of the GPS and network fixes
                    Location location = (lastKnownLocation == null || networkLocation == null) ? lastKnownLocation != null ? lastKnownLocation : networkLocation : lastKnownLocation.getTime() > networkLocation.getTime() ? lastKnownLocation : networkLocation;
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TwilightCalculator.instance == null) {
                            TwilightCalculator.instance = new TwilightCalculator();
                        }
                        TwilightCalculator twilightCalculator = TwilightCalculator.instance;
                        twilightCalculator.calculate(currentTimeMillis - 86400000, location.getLatitude(), location.getLongitude());
                        // Each calculate call overwrites sunrise, sunset and state. Today's values
                        // are therefore read straight after this call, and the call for tomorrow
                        // only supplies the next sunrise.
                        twilightCalculator.calculate(currentTimeMillis, location.getLatitude(), location.getLongitude());
                        // A state of 1 is taken to mean night at the current time.
                        boolean z2 = twilightCalculator.state == 1;
                        long j = twilightCalculator.sunrise;
                        long j2 = twilightCalculator.sunset;
                        twilightCalculator.calculate(currentTimeMillis + 86400000, location.getLatitude(), location.getLongitude());
                        long j3 = twilightCalculator.sunrise;
                        // Next update: just after the upcoming sunrise or sunset, or in 12 hours if unknown
                        long nextUpdate;
                        // A sunrise or sunset of -1 means no time could be computed, so the next
                        // check is set 12 hours (43,200,000 ms) ahead.
                        if (j == -1 || j2 == -1) {
                            nextUpdate = currentTimeMillis + 43200000;
                        } else {
                            // With sunrise at 06:00 and sunset at 18:00: at 20:00 the target is
                            // tomorrow's sunrise, at 12:00 it is 18:00, and at 04:00 it stays
                            // 06:00. One minute is then added.
                            if (currentTimeMillis > j2) {
                                j = j3;
                            } else if (currentTimeMillis > j) {
                                j = j2;
                            }
                            nextUpdate = j + 60000;
                        }
                        // Saving the result and nextUpdate lets later calls skip the location
                        // lookup until that time.
                        twilightState.isNight = z2;
                        twilightState.nextUpdate = nextUpdate;
                        z = twilightState.isNight;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // The fallback result is not stored in twilightState, so every call
                        // without a location repeats this check. Hours 22 through 5 count as
                        // night; for example, 23 gives 2 and 12 gives 1.
                        int i2 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        if (i2 < 6 || i2 >= 22) {
                            z = true;
                        }
                    }
                }
                return z ? 2 : 1;
        }
    }

    @Override // app.animation.BroadcastTrigger
    public final void onChange() {
        // Both types react the same way, by reapplying day or night on the layout with the same
        // two arguments.
        switch (this.type) {
            case 0:
                this.layout.applyDayNight(true, true);
                break;
            default:
                this.layout.applyDayNight(true, true);
                break;
        }
    }
}
