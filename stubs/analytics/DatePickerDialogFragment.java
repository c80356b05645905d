// Stand-in for Firebase measurement's log helper formatAppId (not the app's date picker).
package analytics;

public final class DatePickerDialogFragment {
    public static Object formatAppId(String appId) {
        return appId;
    }
}
