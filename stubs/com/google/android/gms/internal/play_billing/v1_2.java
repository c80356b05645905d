// Stand-in for Guava's ListenableFuture (shaded in Play Billing). Library-only.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public interface v1_2 {
    boolean isDone();

    boolean cancel(boolean interrupt);

    void b(Runnable listener, Executor executor);
}
