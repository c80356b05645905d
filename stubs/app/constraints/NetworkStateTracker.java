// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTracker (WorkManager), in
// plainest form. Only library code reaches it.
package app.constraints;

public class NetworkStateTracker {
    public static final String TAG = "NetworkStateTracker";
    public Object state;

    public final Object readState() { return null; }

    public final void setState(Object state) { this.state = state; }
}
