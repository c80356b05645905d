// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (WorkManager). Only library code
// reaches it.
package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.Worker;
import app.concurrent.SafeFuture;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static final String N = "ConstraintTrkngWrkr";
    public final Object I = null;
    public final Object J = new Object();
    public boolean K;
    public final SafeFuture.Settable L = new SafeFuture.Settable();
    public Worker M;
    private final Context context;
    private final UUID id = UUID.randomUUID();

    public ConstraintTrackingWorker(Context context) {
        this.context = context;
    }

    public final Context getApplicationContext() { return context.getApplicationContext(); }

    public final UUID getId() { return id; }

    public final Data getInputData() { return new Data(); }

    public final Data getWorkerFactory() { return new Data(); }

    public final Object getTaskExecutor() { return null; }

    /**
     * Runs each task at once on the calling thread, not on a background thread as WorkManager
     * does.
     */
    public final Executor getBackgroundExecutor() { return Runnable::run; }

    // androidx.work.Data (b = getString) and WorkerFactory (a = createWorker), plainest form
    public static final class Data {
        public String b(String key) { return null; }

        public Worker a(Context context, String className, Object parameters) { return null; }
    }
}
