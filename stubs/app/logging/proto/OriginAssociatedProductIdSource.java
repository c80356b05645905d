// Stand-in for datatransport CCT's prequest context type. Library-only.
package app.logging.proto;

public class OriginAssociatedProductIdSource {
}
