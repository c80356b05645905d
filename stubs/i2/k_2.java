// Stand-in for androidx.work.impl.WorkManagerImpl (WorkManager): k = getInstance, g = its
// WorkDatabase. Only library code reaches it.
package i2;

import android.content.Context;
import androidx.work.impl.WorkDatabase;

public class k_2 {
    public final WorkDatabase g = new WorkDatabase();

    public static k_2 k(Context context) { return new k_2(); }
}
