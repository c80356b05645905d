// Stand-in for androidx.appcompat.app.AppCompatDelegate (AppCompat). k / setNightMode is
// setDefaultNightMode (-1 follow system, 1 light, 2 dark): it is given to the platform
// UiModeManager and written into the uiMode of the open AppCompat activities' configuration; an
// activity whose night mode changes is recreated, so that it takes the night resources.
package app.animation;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.ArrayList;

public class v_2 {
    static final ArrayList<Activity> ACTIVE = new ArrayList<>();
    static int night = -100;
    static Object process;

    public static void k(int mode) {
        night = mode;
        for (Activity a : new ArrayList<>(ACTIVE)) {
            if (apply(a)) a.recreate();
        }
    }

    public static void setNightMode(int mode) { k(mode); }

    static void attach(Activity activity) {
        // Another application is another process (the host started the app again): its mode and
        // activities are not this one's.
        if (activity.getApplication() != process) {
            process = activity.getApplication();
            ACTIVE.clear();
            night = -100;
        }
        ACTIVE.add(activity);
        apply(activity);
    }

    // True when the activity's night mode changed.
    private static boolean apply(Context c) {
        if (night == -100) return false;
        ((UiModeManager) c.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(night == -1 ? UiModeManager.MODE_NIGHT_AUTO : night);
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        int want = night == 2 ? Configuration.UI_MODE_NIGHT_YES : night == 1 ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & mask;
        boolean changed = (c.getResources().getConfiguration().uiMode & mask) != want;
        for (Resources r : new Resources[] {c.getResources(), c.getApplicationContext().getResources()}) {
            Configuration conf = new Configuration(r.getConfiguration());
            conf.uiMode = conf.uiMode & ~mask | want;
            r.updateConfiguration(conf, r.getDisplayMetrics());
        }
        return changed;
    }

    public final void a() { }

    public final void d() { }
}
