// Stand-in for the client logger (Google Mobile Ads) under another name; the code is in app.sdk.util.AdLog.
package util;

public class AdLog extends app.sdk.util.AdLog {
}
