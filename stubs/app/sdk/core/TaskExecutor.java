// Stand-in for an executor of the ads SDK (Google Mobile Ads); runs tasks on the calling thread.
package app.sdk.core;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor = Runnable::run;

    public TaskExecutor(int unused) {
    }
}
