// Stand-in for androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
// (WorkManager). Only library code reaches it.
package app.constraints;

import android.content.Intent;

public abstract class BroadcastStateTracker {
    public abstract void handleIntent(Intent intent);
}
