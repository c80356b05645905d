/*
 * Handles the two buttons of ReminderTypeFragment. Action 0 calls h0(false, false) only. Any other
 * action packs the fragment's notification, alarm and flashlight flags into a three-character
 * string of 0s and 1s, stores it under "bundleKey", delivers it as the result for
 * "REQUEST_GETREMINDERTYPES" through the parent FragmentManager, and then calls h0(false, false)
 * in the same way.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;

public final class ReminderTypesClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderTypeFragment fragment;


    public ReminderTypesClickListener(final ReminderTypeFragment reminderTypeFragment, final int i) {
        this.action = i;
        this.fragment = reminderTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.h0(false, false);
                return;
            default:
                final ReminderTypeFragment reminderTypeFragment = this.fragment;
                Bundle re = new Bundle();
                // Order is notification, alarm, flashlight: notification and flashlight on with
                // alarm off gives "101".
                re.putString("bundleKey", (reminderTypeFragment.notificationEnabled ? "1" : "0") + (reminderTypeFragment.alarmEnabled ? "1" : "0") + (reminderTypeFragment.flashlightEnabled ? "1" : "0"));
                Bundle arguments = re;
                // All three off is replaced by "100", so the delivered result always has at least
                // one flag set.
                if (arguments.getString("bundleKey").equals("000")) {
                    arguments.putString("bundleKey", "100");
                }
                FragmentManager parentFragmentManager = reminderTypeFragment.o();
                String str = "REQUEST_GETREMINDERTYPES";
                // The entry stored under the request key in the manager's l map decides how the
                // result is delivered.
                g0_2 g0 = (g0_2) parentFragmentManager.l.get(str);
                if (g0 != null) {
                    Lifecycle.State started = Lifecycle.State.STARTED;
                    // When that entry's lifecycle is at least STARTED, the bundle is handed over
                    // at once through a(); otherwise, or with no entry, it is kept in the k map
                    // under the same key.
                    if (((t_2) g0.D).f.compareTo(started) >= 0) {
                        g0.a(str, re);
                    } else {
                        parentFragmentManager.k.put(str, re);
                    }
                } else {
                    parentFragmentManager.k.put(str, re);
                }
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Setting fragment result with key " + str + " and result " + re);
                }
                reminderTypeFragment.h0(false, false);
                return;
        }
    }

}
