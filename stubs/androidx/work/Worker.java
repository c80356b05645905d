// Stand-in for androidx.work.Worker (WorkManager), also standing for the ListenableWorker that
// ConstraintTrackingWorker delegates to. Only library code reaches it.
package androidx.work;

import app.concurrent.SafeFuture;

public abstract class Worker {
    public final SafeFuture.Settable I = new SafeFuture.Settable();

    public abstract h2.n_2 doWork();

    public final e7.a_2 startWork() { return I; }
}
