// Stand-in for UMP's consent storage (the default shared preferences, where UMP keeps
// consent_status and the IABTCF values).
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;

public final class ConsentStorage {
    public final Context context;
    public final SharedPreferences preferences;
    public final HashSet writtenValues = new HashSet();

    public ConsentStorage(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
