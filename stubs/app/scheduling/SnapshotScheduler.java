// Stand-in for an unidentified library's snapshot scheduler. Library-only.
package app.scheduling;

public class SnapshotScheduler {
}
