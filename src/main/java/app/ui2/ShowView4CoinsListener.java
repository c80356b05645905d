/*
 * Saves a checkbox's state to the DoNotShow preferences under ShowView4Coins as a long, 1 when
 * checked and 0 when not. apply updates the in-memory preferences at once and writes to disk in
 * the background.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class ShowView4CoinsListener implements CompoundButton.OnCheckedChangeListener {
    public final RewardsCoinsDialog fragment;

    public ShowView4CoinsListener(RewardsCoinsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences sharedPrefs = fragment.k().getSharedPreferences("DoNotShow", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putLong("ShowView4Coins", isChecked ? 1 : 0);
        prefsEditor.apply();
    }

}
