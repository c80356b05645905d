/*
 * Routes dashboard taps by an action code fixed at construction. 0 calls openTaskEventDetail, 1
 * passes a new AddListFragment to h, 2 passes a new SettingsFragment to h, 3 passes the guide link
 * to j0, and any other code toggles list edit mode.
 */
package app.ui2;

import ui.DashboardFragment;
import android.view.View;

public final class DashboardClickListener2 implements View.OnClickListener {
    public final int action;
    public final DashboardFragment fragment;

    public DashboardClickListener2(DashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Actions 0 and 1 are gated on the coin balance. If requestCoinsOrAsk returns
                // true, the action runs at once; otherwise the callback runs it later, but only
                // when confirmed is true and cancelled is false.
                if (CoinBalance.getInstance().requestCoinsOrAsk(fragment.k(), "0", 0, (confirmed, cancelled) -> { if (confirmed && !cancelled) DashboardFragment.openTaskEventDetail(fragment); })) {
                    DashboardFragment.openTaskEventDetail(fragment);
                }
                break;
            case 1:
                if (CoinBalance.getInstance().requestCoinsOrAsk(fragment.k(), "0", 0, (confirmed, cancelled) -> { if (confirmed && !cancelled) com.bumptech.glide.c_2.h(fragment.X(), AddListFragment.newInstance(null), null); })) {
                    com.bumptech.glide.c_2.h(fragment.X(), AddListFragment.newInstance(null), null);
                }
                break;
            case 2:
                com.bumptech.glide.c_2.z("c_Settings");
                com.bumptech.glide.c_2.h(fragment.X(), new SettingsFragment(), null);
                break;
            case 3:
                com.bumptech.glide.c_2.z("c_DashBoardUserGuide");
                com.bumptech.glide.c_2.j0(fragment.X(), "https://help.example/guide");
                break;
            // Any code outside 0 to 3 ends up here: when editListActive is set, h0(false, false)
            // is called, and otherwise the edit button's own click is replayed.
            default:
                if (fragment.editListActive) {
                    fragment.h0(false, false);
                } else {
                    fragment.editListButton.callOnClick();
                }
                break;
        }
    }
}
