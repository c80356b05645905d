/*
 * Handles settings taps by an action code. 0 goes back, 1 and 2 pass new BackupRestoreFragment and
 * OperationSettingsFragment instances to h, and 3 and 4 pass the guide and privacy links to j0.
 * Any other code passes a subject line and an address list to m.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.garveno.android.mreminder.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.X().onBackPressed();
                break;
            case 1:
                com.bumptech.glide.c_2.h(fragment.X(), new BackupRestoreFragment(), null);
                break;
            case 2:
                com.bumptech.glide.c_2.h(fragment.X(), new OperationSettingsFragment(), null);
                break;
            case 3:
                com.bumptech.glide.c_2.j0(fragment.X(), "https://help.example/guide");
                com.bumptech.glide.c_2.z("c_UserGuide");
                break;
            case 4:
                com.bumptech.glide.c_2.j0(fragment.X(), "https://help.example/privacy");
                com.bumptech.glide.c_2.z("c_PrivacyPolicy");
                break;
            // The subject needs the Context from fragment.m(). If that is null the tap does
            // nothing, including the z call.
            default:
                if(fragment.m() != null) {
                    Context context = fragment.m();
                    com.bumptech.glide.c_2.m(context, "RMD Android - " + fragment.q(R.string.app_name) + " " + fragment.q(R.string.Settings_contact) + " (2.1.4)", new String[]{"support@app.example"});
                    com.bumptech.glide.c_2.z("c_Feedback/Contact");
                }
                break;
        }
    }
}
