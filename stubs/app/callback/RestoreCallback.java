// Stand-in for androidx.activity.contextaware.OnContextAvailableListener as AppCompat uses it to
// consume its restored state (AndroidX activity).
package app.callback;

public interface RestoreCallback {
    void consumeRestoredState();
}
