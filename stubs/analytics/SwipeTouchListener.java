// Stand-in for Firebase measurement's trigger-URI record (source, timestamp, uri). Library-only.
package analytics;

public final class SwipeTouchListener {
    public final int source;
    public final long timestampMillis;
    public final String uri;

    public SwipeTouchListener(int source, long timestampMillis, String uri) {
        this.source = source;
        this.timestampMillis = timestampMillis;
        this.uri = uri;
    }
}
