// Stand-in for Firebase measurement's request (appId). Library-only.
package analytics;

public class MeasurementRequest {
    public String appId;
}
