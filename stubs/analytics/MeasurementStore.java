// Stand-in for Firebase measurement's service database store. Library-only.
package analytics;

import android.database.sqlite.SQLiteDatabase;
import app.measurement.MeasurementLog;

public class MeasurementStore extends ServiceClient {
    public void checkInitialized() {
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public MeasurementLog getLogger() {
        return new MeasurementLog();
    }
}
