// Stand-in for androidx.appcompat.app.AlertDialog (AppCompat): the platform AlertDialog.
package app.animation;

import android.content.Context;

public class AppAlertDialog extends android.app.AlertDialog {
    public AppAlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
