// Stand-in for Firebase measurement's utils. Library-only.
package app.measurement;

public class MeasurementUtils {
    public void checkThread() {
    }

    public long gmsVersion() {
        return 0;
    }

    public long triggerEligibility() {
        return 0;
    }
}
