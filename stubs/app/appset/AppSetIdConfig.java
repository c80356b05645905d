// Stand-in for the app-set-id storage (play-services-appset).
package app.appset;

import android.content.Context;

public class AppSetIdConfig {
    public Context context;
}
