// Stand-in for Firebase measurement's AppMetadata. Library-only.
package app.measurement;

public class AppInfo {
}
