// Stand-in for androidx.appcompat.app.AlertController.AlertParams (AppCompat): what the
// AlertDialogBuilder puts into the dialog.
package app.animation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AppCompat's AlertParams, this holds no message, icon or list items: only a title, a view
 * and three buttons.
 */
public class AlertDialogParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public CharSequence positiveButtonText;
    public CharSequence negativeButtonText;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnClickListener neutralButtonListener;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
