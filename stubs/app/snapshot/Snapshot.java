// Stand-in for an unidentified library's snapshot. Library-only.
package app.snapshot;

import app.parts.SnapshotPart;
import app.scheduling.SnapshotScheduler;

public class Snapshot {
    public Snapshot(SnapshotPart a, SnapshotPart b, SnapshotPart c, SnapshotPart d, SnapshotSource e, SnapshotSink f, SnapshotScheduler g) {
    }
}
