// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment), readable name. m_2 is its
// obfuscated name; both names are used for the same class (see m_2 and Fragment).
// A fragment added without a container (show) gets its view into the Dialog from onCreateDialog
// (i0), shown in onStart (R) and dismissed with its removal.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

public class DialogFragment extends q_2 implements DialogInterface.OnDismissListener {
    public DialogInterface.OnDismissListener B0 = this;
    public int C0;
    public int D0;
    public boolean E0 = true;
    public boolean F0 = true;
    public Dialog J0;
    public Dialog mDialog;
    boolean dismissed;
    boolean viewDestroyed;
    a_2 shownWith;

    public Dialog onCreateDialog() { return i0(); }
    public Dialog i0() { return new Dialog(Z(), D0); }

    @Override
    void viewMade() {
        if (!F0) return;
        viewDestroyed = false;
        J0 = mDialog = onCreateDialog();
        if (C0 > 0) J0.requestWindowFeature(Window.FEATURE_NO_TITLE);
        J0.setCancelable(E0);
        J0.setOnDismissListener(B0);
    }

    @Override
    public void R() {
        if (J0 != null) {
            viewDestroyed = false;
            J0.show();
        }
    }

    @Override
    public void S() {
        if (J0 != null) J0.hide();
    }

    @Override
    void viewGone() {
        if (J0 != null) {
            viewDestroyed = true;
            J0.setOnDismissListener(null);
            J0.dismiss();
            J0 = mDialog = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) h0(true, true);
    }

    public void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) return;
        dismissed = true;
        if (J0 != null) {
            J0.setOnDismissListener(null);
            J0.dismiss();
        }
        viewDestroyed = true;
        if (shownWith != null) {
            V.popTo(shownWith);
        } else if (V != null) {
            new a_2(V).h(this).e(allowStateLoss);
        }
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) { h0(allowStateLoss, fromOnDismiss); }

    // show(transaction, "fragment_kkk_jjj_tag"): R8 folded the only tag its callers pass
    public final void j0(a_2 transaction) {
        dismissed = false;
        transaction.f(0, this, "fragment_kkk_jjj_tag", 1);
        shownWith = transaction.stacked ? transaction : null;
        transaction.e(false);
    }

    public final void k0(j0_2 manager, String tag) {
        dismissed = false;
        shownWith = null;
        new a_2(manager).f(0, this, tag, 1).e(false);
    }

    public final void show(j0_2 manager, String tag) { k0(manager, tag); }
}
