// Stand-in for AdRequestParcel (Google Mobile Ads).
package app.ads;

public class SettingsFragment {
}
