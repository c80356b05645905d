// Stand-in under one name for two outside classes: AppCompat's AlertDialog.Builder (ctor(Context[,
// theme]); params; create() builds the dialog from the params) and Play Billing's internal
// (BillingResult, code) pair (ctor(result, code, kind); result, code).
package app.animation;

import android.content.Context;

public class AlertDialogBuilder {
    public Object params;
    public int theme;
    public Object result;
    public int code;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int theme) {
        params = new AlertDialogParams(context);
        this.theme = theme;
    }

    public AlertDialogBuilder(Object result, int code, int kind) {
        this.result = result;
        this.code = code;
    }

    public AppAlertDialog create() {
        AlertDialogParams p = (AlertDialogParams) params;
        AppAlertDialog d = new AppAlertDialog(p.context, theme);
        if (p.title != null) d.setTitle(p.title);
        if (p.view != null) d.setView(p.view);
        if (p.positiveButtonText != null) d.setButton(-1, p.positiveButtonText, p.positiveButtonListener);
        if (p.negativeButtonText != null) d.setButton(-2, p.negativeButtonText, p.negativeButtonListener);
        if (p.neutralButtonText != null) d.setButton(-3, p.neutralButtonText, p.neutralButtonListener);
        return d;
    }
}
