// Stand-in for UMP's holder of a pending form callback. Library-only.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentWaiter {
    public final AtomicReference pendingCallback = new AtomicReference();
}
