// Stand-in for Firebase measurement's lifecycle/session monitor. Library-only.
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleMonitor {
    public boolean backgrounded;
    public final SessionTracker sessionTracker = new SessionTracker();
    final Prefs prefs = new Prefs();

    public static class Prefs {
        public final AtomicBoolean appBackgrounded = new AtomicBoolean();
    }

    public static class SessionTracker {
        public Object pendingTask = new ScheduledTask();

        public void onBackground(long elapsed, boolean a, boolean b) {
        }
    }

    public void checkThread() {
    }

    public MeasurementLog logger() {
        return new MeasurementLog();
    }

    public Prefs preferences() {
        return prefs;
    }

    public MeasurementConfig config() {
        return new MeasurementConfig();
    }

    public ServiceClient serviceClient() {
        return new ServiceClient();
    }
}
