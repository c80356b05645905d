// Stand-in for Firebase measurement's client Runnable. Library-only.
package app.measurement;

public class ClientTask implements Runnable {
    public ClientTask(ServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
