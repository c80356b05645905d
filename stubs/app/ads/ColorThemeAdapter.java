// Stand-in for the IAdLoader stub base (Google Mobile Ads).
package app.ads;

public abstract class ColorThemeAdapter {
    public abstract String getMediationAdapterName();

    public abstract String getResponseId();

    public abstract boolean isLoading();

    public abstract void notifyLoadFailed(SettingsFragment request, int count);

    public abstract void loadFailed(SettingsFragment request);
}
