// Stand-in for androidx.appcompat.app.TwilightManager.TwilightState (AppCompat).
package app.animation;

public class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
