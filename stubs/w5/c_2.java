// Stand-in for UMP's component holder (static c(Context) = the app-wide component; l = the
// ConsentInformation provider).
package w5;

import android.content.Context;

public final class c_2 extends app.consent.ConsentComponent {
    static c_2 instance;
    final Context context;
    public final u0_2 l;

    c_2(Context context) {
        this.context = context;
        l = new u0_2(context);
        applicationProvider = (app.consent.ValueProvider) () -> context;
        statusProvider = l;
        formLoaderProvider = (app.consent.ValueProvider) () -> ((z0_2) l.a()).formState;
    }

    public static synchronized c_2 c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new c_2(app);
        return instance;
    }
}
