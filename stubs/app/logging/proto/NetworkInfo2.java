// Stand-in for datatransport CCT's NetworkConnectionInfo. Library-only.
package app.logging.proto;

public class NetworkInfo2 {
    public NetworkType networkType;
    public Object mobileSubtype;
}
