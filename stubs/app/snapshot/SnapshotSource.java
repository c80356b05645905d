// Stand-in for an unidentified library's snapshot source. Library-only.
package app.snapshot;

public class SnapshotSource {
}
