// Stand-in for Guava's DirectExecutor (shaded in Play Billing).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public enum o1_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
