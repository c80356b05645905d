/*
 * Answers loader queries with nothing and turns every load into a failure. The three overridden
 * queries return null, null and false. A load request logs the Play services warning and posts an
 * AdTask of type 0 to AdSettings.handler, which later reports the failure to the owner's listener.
 */
package app.ads;

import app.sdk.util.AdLog;
import app.sdk.util.AdSettings;

public final class AdLoadFailureCallback extends ColorThemeAdapter {
  public final AdLoader owner;

  public AdLoadFailureCallback(AdLoader owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final String getMediationAdapterName() {
    return null;
  }

  @Override
  public final String getResponseId() {
    return null;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final void notifyLoadFailed(SettingsFragment request, int count) {
      AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
      AdSettings.handler.post(new AdTask(0, this));
  }

  @Override
  public final void loadFailed(SettingsFragment request) {
    // notifyLoadFailed never reads count, so the 1 passed here changes nothing.
    this.notifyLoadFailed(request, 1);
  }
}
