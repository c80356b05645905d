// Stand-in for Firebase measurement's flags. Library-only.
package app.measurement;

public final class MeasurementFlags {
    public static final Flag sessionOrderFlag = new Flag();
    public static final Flag serviceSyncFlag = new Flag();
}
