// Stand-in for datatransport's LogEventDropped.Reason. Library-only.
package app.eventcodes;

public enum DropReason {
    REASON_UNKNOWN, INVALID_PAYLOD
}
