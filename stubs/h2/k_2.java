// Stand-in for androidx.work.ListenableWorker.Result.Failure (WorkManager).
package h2;

public class k_2 extends n_2 {
}
