// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (AndroidX
// concurrent). Only library code reaches it.
package app.concurrent;

public class CompletionHandle {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean resolved;
}
