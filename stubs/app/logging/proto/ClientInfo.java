// Stand-in for datatransport CCT's ClientInfo. Library-only.
package app.logging.proto;

public class ClientInfo {
    public ClientType clientType;
    public Object androidClientInfo;
}
