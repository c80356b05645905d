// Stand-in for UMP's main-thread check.
package app.consent;

import android.os.Looper;

public final class ThreadChecks {
    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method must be called on the main thread.");
    }
}
