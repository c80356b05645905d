// Stand-in for datatransport CCT's ExternalPrivacyContext. Library-only.
package app.logging.proto;

public class PrivacyContext {
}
