// Stand-in for datatransport CCT's ExternalPrivacyContext implementation. Library-only.
package app.logging.proto;

public class PrivacyContextImpl extends PrivacyContext {
    public OriginAssociatedProductIdSource prequest;
}
