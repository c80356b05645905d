/*
 * Completion handler called with a Throwable or null. Kind 0 copies the outcome of a Deferred into
 * the future of a CompletionHandle: a cancellation cancels it, any other error fails it, and null
 * sets the Deferred's completed value. Any other kind resumes target with source and ignores the
 * throwable.
 */
package app.ui;

import app.flow.Resumable;

import java.util.concurrent.CancellationException;

import app.functions.UnaryFunction;

import app.lambdas.FunctionBase;

import app.concurrent.CompletionHandle;
import app.concurrent.SafeFuture;

import app.coroutines.Deferred;

import app.core.Unit;

public final class CompletionCallback
        extends FunctionBase
        implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object source;

    public CompletionCallback(Object target, int kind, Object source) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        // Returns Unit so it fits the one-argument function interface; the argument must be a
        // Throwable or null.
        this.onCompletion((Throwable)object);
        return Unit.INSTANCE;
    }

    public final void onCompletion(Throwable th) {
        switch (kind) {
            case 0: {
                CompletionHandle handle = (CompletionHandle)target;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        // resolved is set before the attempt, whether or not the future accepts
                        // the outcome.
                        handle.resolved = true;
                        SafeFuture future = handle.future;
                        if (future != null && future.delegate.cancel(true)) {
                            // References are dropped only when cancel, setException or set on the
                            // delegate returns true.
                            handle.tag = null;
                            handle.future = null;
                            handle.cancellationFuture = null;
                        }
                    } else {
                        handle.resolved = true;
                        SafeFuture future = handle.future;
                        if (future != null && future.delegate.setException(th)) {
                            handle.tag = null;
                            handle.future = null;
                            handle.cancellationFuture = null;
                        }
                    }
                } else {
                    // getCompleted is called only on the success path, where the throwable is
                    // null.
                    Object obj = ((Deferred)source).getCompleted();
                    handle.resolved = true;
                    SafeFuture future = handle.future;
                    if (future != null && future.delegate.set(obj)) {
                        handle.tag = null;
                        handle.future = null;
                        handle.cancellationFuture = null;
                    }
                }
                return;
            }
        }
        ((Resumable)target).resume(source);
    }
}
