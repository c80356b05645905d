/*
 * Handles clicks on the remove-ads screen, choosing the action by which. Values 0, 1 and 2 leave
 * the screen through the activity's back handling unless fragment.purchaseInProgress is set, in
 * which case they show a wait message instead. Any other value starts a RemoveAdsRequestTask and
 * reveals the progress bar.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import purchase.RemoveAdsRequestTask;

public final class ButtonClickListener implements View.OnClickListener {
    public final int which;
    public final RemoveAdsFragment fragment;

    public ButtonClickListener(RemoveAdsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 2 differ only in the event name passed to z when blocked: 0 uses the go-back
        // name, and 1 and 2 share the ok name.
        switch (which) {
            case 0:
                if (fragment.purchaseInProgress) {
                    c_2.z("c_RemoveAllAdsGoBack_Cancel");
                    Toast.makeText(fragment.X(), fragment.X().getString(R.string.PleaseWaitAWhile), Toast.LENGTH_LONG).show();
                } else fragment.X().onBackPressed();
                break;

            case 1:
                if (fragment.purchaseInProgress) {
                    c_2.z("c_RemoveAllAdsOk_Cancel");
                    Toast.makeText(fragment.X(), fragment.X().getString(R.string.PleaseWaitAWhile), Toast.LENGTH_LONG).show();
                } else fragment.X().onBackPressed();
                break;

            case 2:
                if (fragment.purchaseInProgress) {
                    c_2.z("c_RemoveAllAdsOk_Cancel");
                    Toast.makeText(fragment.X(), fragment.X().getString(R.string.PleaseWaitAWhile), Toast.LENGTH_LONG).show();
                } else fragment.X().onBackPressed();
                break;

            default:
                c_2.z("c_RemoveAllAdsButtonSubsc");
                // The task takes its context from the static MainActivity.adView, so that view
                // must already exist when this button is clicked.
                RemoveAdsRequestTask requestTask = new RemoveAdsRequestTask(MainActivity.adView.getContext(), "https://www.app-backend.example/apps/rmdenq.php", "init", "");
                requestTask.execute();
                // Only the progress bar is shown here; this listener does not set
                // purchaseInProgress.
                fragment.rootView.findViewById(R.id.removeAds_prograssBar).setVisibility(View.VISIBLE);
                break;
        }
    }
}
