// Stand-in for androidx.work.ListenableWorker.Result.Retry (WorkManager).
package h2;

public class l_2 extends n_2 {
}
