// Stand-in for datatransport's Uploader. Library-only.
package app.events;

public class EventScheduler {
    public Object eventStore;
    public Object metricsStore;
}
