// Stand-in for Guava/AndroidX ListenableFuture (a = addListener).
package e7;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
