// Stand-in for datatransport CCT's ExternalPRequestContext. Library-only.
package app.logging.proto;

public class OriginAssociatedProductId {
    public Integer originAssociatedProductId;
}
