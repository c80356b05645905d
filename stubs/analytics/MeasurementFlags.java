// Stand-in for Firebase measurement's flags. Library-only.
package analytics;

import app.measurement.Flag;

public final class MeasurementFlags {
    public static final Flag TRIGGER_URIS = new Flag();
}
