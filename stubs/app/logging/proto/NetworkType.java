// Stand-in for datatransport CCT's NetworkConnectionInfo.NetworkType. Library-only.
package app.logging.proto;

public enum NetworkType {
    MOBILE, WIFI
}
