// Stand-in for Firebase measurement's runtime as the app receiver reaches it (the name is the
// code's; it is a MeasurementRuntime). Library-only.
package app.measurement;

import android.os.Handler;

public class RemoveAdsClickListener extends MeasurementRuntime {
    public MeasurementLog logger;
    public MeasurementConfig config;
    public Handler scheduler;
}
