// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (AndroidX
// concurrent); its delegate, the resolvable future, also stands for WorkManager's SettableFuture
// (k = set, l = setException). Only library code reaches it.
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SafeFuture {
    public final Settable delegate = new Settable();

    public static class Settable extends CompletableFuture<Object> implements e7.a_2 {
        public final boolean set(Object value) { return complete(value); }

        public final boolean setException(Throwable t) { return completeExceptionally(t); }

        public final boolean k(Object value) { return set(value); }

        public final boolean l(Throwable t) { return setException(t); }

        @Override
        public final void a(Runnable listener, Executor executor) { whenCompleteAsync((v, t) -> listener.run(), executor); }
    }
}
