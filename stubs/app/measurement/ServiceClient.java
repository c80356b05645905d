// Stand-in for Firebase measurement's service client. Library-only.
package app.measurement;

public class ServiceClient {
    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementConfig config() {
        return new MeasurementConfig();
    }

    public RemoteServiceConnection connection() {
        return new RemoteServiceConnection();
    }
}
