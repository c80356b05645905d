// Stand-in for Firebase measurement's config. Library-only: every flag is off.
package app.measurement;

public class MeasurementConfig {
    public boolean isRestricted() {
        return false;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }
}
