// Stand-in for WorkManager's merged Runnable (kind 11: ConstraintTrackingWorker's "delegate
// finished" handler), in plainest form. Only library code reaches it.
package k;

public class k_2 implements Runnable {
    public k_2(Object owner, int kind, Object future) { }

    @Override
    public final void run() { }
}
