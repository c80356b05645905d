// Stand-in for Firebase measurement's remote service connection. Library-only.
package app.measurement;

public class RemoteServiceConnection {
    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public boolean isRemote() {
        return false;
    }

    public MeasurementUtils utils() {
        return new MeasurementUtils();
    }

    public AppInfo buildAppInfo(boolean full) {
        return new AppInfo();
    }

    public void runWhenConnected(Runnable r) {
    }
}
