package app.coins;

import android.content.SharedPreferences;

import app.ui2.CoinBalance;
import app.ui2.ReminderStore;
import app.ui2.SelectionChangeListener;
import app.ui2.TaskEventDetailFragment;

/**
 * Result of the coin dialog the editor shows when a save needs coins: with enough coins now, or
 * offline (no video can be watched), the reminder is saved and the editor closes; otherwise it
 * stays open.
 */
public final class CoinPromptCallback implements SelectionChangeListener {
    public final TaskEventDetailFragment fragment;
    public final boolean newUser;
    public final boolean onLine;
    public final SharedPreferences prefs;
    public final CoinBalance coinBalance;

    public CoinPromptCallback(TaskEventDetailFragment fragment, boolean newUser, boolean onLine, SharedPreferences prefs, CoinBalance coinBalance) {
        this.fragment = fragment;
        this.newUser = newUser;
        this.onLine = onLine;
        this.prefs = prefs;
        this.coinBalance = coinBalance;
    }

    @Override
    public final void onStateChanged(boolean state, boolean changed) {
        if ((!state && onLine) || fragment.k() == null) {
            return;
        }
        fragment.coinPromptShown = false;
        fragment.saveTask();
        coinBalance.deductForTime(fragment.k());
        if (ReminderStore.getInstance().twoPane) {
            fragment.canSaveOnDismiss = false;
            fragment.h0(false, false);
        } else {
            androidx.fragment.app.j0_2 fragmentManager = fragment.X().V.s();
            fragmentManager.v(new androidx.fragment.app.i0_2(fragmentManager, -1, 0), false);
        }
    }
}
