// Stand-in for Firebase measurement's runtime (utils, service client, log). Library-only.
package app.measurement;

public class MeasurementRuntime {
    public MeasurementUtils utils;
    public ServiceClient serviceClient;
    public MeasurementLog log;

    public static void ensureUtils(Object o) {
        checkInitialized(o);
    }

    public static void ensureServiceClient(Object o) {
        checkInitialized(o);
    }

    public static void ensureLog(Object o) {
        checkInitialized(o);
    }

    public static void checkInitialized(Object o) {
        if (o == null) throw new IllegalStateException("Component not created");
    }
}
