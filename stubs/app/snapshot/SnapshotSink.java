// Stand-in for an unidentified library's snapshot sink. Library-only.
package app.snapshot;

public class SnapshotSink {
}
