// Stand-in for Firebase measurement's runtime (store, service client). Library-only.
package analytics;

import app.measurement.MeasurementConfig;
import app.measurement.MeasurementLog;

public class MeasurementManager {
    public ServiceClient serviceClient;
    public MeasurementStore store;

    /**
     * Empty here; Firebase's check throws when measurement is not initialized.
     */
    public void ensureInitialized() {
    }

    public static void ensureRegistered(Object o) {
        if (o == null) throw new IllegalStateException("Component not created");
    }

    public ServiceClient getScheduler() {
        return serviceClient;
    }

    public MeasurementConfig getConfig() {
        return new MeasurementConfig();
    }

    public MeasurementLog getLogger() {
        return new MeasurementLog();
    }
}
