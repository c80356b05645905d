// Stand-in for the client logger (Google Mobile Ads) under another name; the code is in AdLog.
package app.sdk.util;

public class AdLogger extends AdLog {
}
