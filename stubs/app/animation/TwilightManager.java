// Stand-in for androidx.appcompat.app.TwilightManager (AppCompat). Only library code reaches it.
package app.animation;

import android.content.Context;
import android.location.Location;

public class TwilightManager {
    public final Object context;
    public final Object twilightState = new TwilightState();

    public TwilightManager(Context context) {
        this.context = context;
    }

    public final Location getLastKnownLocation(String provider) { return null; }
}
