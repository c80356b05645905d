// Stand-in for datatransport's dropped-event record. Library-only.
package app.events;

import app.eventcodes.DropReason;

public final class DroppedEventRecord {
    public final long count;
    public final String key;
    public final DropReason reason;

    public DroppedEventRecord(long count, String key, DropReason reason) {
        this.count = count;
        this.key = key;
        this.reason = reason;
    }
}
