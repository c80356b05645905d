// Stand-in for an unidentified library's snapshot part. Library-only.
package app.parts;

public class SnapshotPart {
}
