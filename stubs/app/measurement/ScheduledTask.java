// Stand-in for Firebase measurement's scheduled task. Library-only.
package app.measurement;

public class ScheduledTask {
    public void cancel() {
    }
}
