// Stand-in for datatransport CCT's BatchedLogRequest. Library-only.
package app.logging.proto;

import java.util.List;

public class LogRequestEvents {
    public List logRequests;
}
