// Stand-in for datatransport CCT's ComplianceData. Library-only.
package app.logging.proto;

public class PrivacyData {
    public PrivacyContext privacyContext;
    public Object productIdOrigin;
}
