// Stand-in for Firebase measurement's service client (host = the service host). Library-only.
package analytics;

public class ServiceClient {
    public Object host;

    public void checkOnWorkerThread() {
    }
}
