// Stand-in for Firebase measurement's service Runnable. Library-only.
package app.measurement;

public class ServiceTask implements Runnable {
    public ServiceTask(RemoteServiceConnection connection, AppInfo info, int kind) {
    }

    @Override
    public void run() {
    }
}
