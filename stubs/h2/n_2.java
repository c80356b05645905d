// Stand-in for androidx.work.ListenableWorker.Result (WorkManager).
package h2;

public abstract class n_2 {
}
