// Stand-in for datatransport CCT's ClientInfo.ClientType. Library-only.
package app.logging.proto;

public enum ClientType {
    UNKNOWN, ANDROID_FIREBASE
}
