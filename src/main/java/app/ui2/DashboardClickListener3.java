/*
 * Routes clicks from several screens through one listener class, with kind picking the branch: 0
 * opens a dashboard smart list, 1 toggles a reminder type, 2 and 3 toggle a day bit in a monthly
 * or yearly repeat mask, and 4 handles a rewards coin button. Any other kind moves a date picker
 * to a chosen year. The owner is cast to the screen that the kind expects, so pairing a kind with
 * the wrong owner throws ClassCastException on click. value carries the branch's input: a layout
 * id, a type index, a day index, a button number or a year.
 */
package app.ui2;

import ui.DashboardFragment;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;

import app.animation.DispatchReceiver;
import app.broadcast.LocalBroadcastHelper;
import app.dispatch2.TypedWrapper;
import app.text.TextJoin;

import java.util.Calendar;

public final class DashboardClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value outside 0 to 4 reaches the year branch.
     */
    public final int kind;
    public final Object owner;
    public final int value;

    public DashboardClickListener3(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Fixes kind at 3. When the check on the fragment's selectedDays and value is true, the cell
     * is drawn selected at creation, so its look matches the stored mask before any click.
     */
    public DashboardClickListener3(YearlyRepeatFragment yearlyRepeatFragment, int value, TextView textView) {
        this.kind = 3;
        this.owner = yearlyRepeatFragment;
        this.value = value;
        if (com.bumptech.glide.c_2.i(yearlyRepeatFragment.selectedDays, value)) {
            textView.setBackground(yearlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border_blue));
            textView.setSelected(true);
        }
    }

    /**
     * Same as the yearly constructor, but fixes kind at 2 for the monthly screen.
     */
    public DashboardClickListener3(MonthlyRepeatFragment monthlyRepeatFragment, int value, TextView textView) {
        this.kind = 2;
        this.owner = monthlyRepeatFragment;
        this.value = value;
        if (com.bumptech.glide.c_2.i(monthlyRepeatFragment.selectedDays, value)) {
            textView.setBackground(monthlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border_blue));
            textView.setSelected(true);
        }
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts at 1, the number kept for the all tile, because that id skips the whole chain
        // below.
        int smartList = 1;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    int layoutId = value;
                    if (layoutId == R.id.dashboard_layout_today) {
                        smartList = 2;
                    } else if (layoutId == R.id.dashboard_layout_scheduled) {
                        smartList = 3;
                    } else if (layoutId != R.id.dashboard_layout_all) {
                        if (layoutId == R.id.dashboard_layout_flagged) {
                            smartList = 4;
                        } else if (layoutId == R.id.dashboard_layout_prioritised) {
                            smartList = 5;
                        } else if (layoutId == R.id.dashboard_layout_next7days) {
                            smartList = 7;
                        } else if (layoutId == R.id.dashboard_layout_nonscheduled) {
                            smartList = 8;
                        } else if (layoutId == R.id.dashboard_layout_completed) {
                            smartList = 9;
                        } else if (layoutId == R.id.dashboard_layout_repeating) {
                            smartList = 10;
                        } else if (layoutId == R.id.dashboard_layout_trashbin) {
                            smartList = 11;
                        } else {
                            smartList = 6;
                        }
                    }
                    // The event name is built from the number, so the scheduled tile produces
                    // c_SmartList3Clicked.
                    com.bumptech.glide.c_2.z("c_SmartList" + smartList + "Clicked");
                    DashboardFragment dashboardFragment = (DashboardFragment) owner;
                    DashboardFragment.openListDetail(dashboardFragment, null, smartList, "");
                    // 8 == View.GONE
                    if (dashboardFragment.detailPanel.getVisibility() == View.GONE) {
                        // The number is stored in the shared ReminderStore before the list button
                        // is clicked in code, so the store already holds it when that click is
                        // handled.
                        ReminderStore.getInstance().currentSmartList = smartList;
                        dashboardFragment.openListButton.callOnClick();
                    }
                    return;
                }
            case 1:
                {
                    int type = value;
                    // Type 0 toggles notifications, 1 the alarm, and any other value the
                    // flashlight. Only the alarm and flashlight branches consult
                    // showPermissionPrompts, and only when switching that type on.
                    if (type != 0) {
                        if (type != 1) {
                            ReminderTypeFragment reminderTypeFragment = (ReminderTypeFragment) owner;
                            // When the type is off and showPermissionPrompts returns true, the
                            // click ends here and the type stays unchanged.
                            if (!reminderTypeFragment.flashlightEnabled
                                    && ReminderTypeFragment.showPermissionPrompts(reminderTypeFragment)) {
                                return;
                            }
                            reminderTypeFragment.setTypeChecked(reminderTypeFragment.flashlightCheck,
                                    !reminderTypeFragment.flashlightEnabled);
                        } else {
                            ReminderTypeFragment reminderTypeFragment = (ReminderTypeFragment) owner;
                            if (!reminderTypeFragment.alarmEnabled
                                    && ReminderTypeFragment.showPermissionPrompts(reminderTypeFragment)) {
                                return;
                            }
                            reminderTypeFragment.setTypeChecked(reminderTypeFragment.alarmCheck,
                                    !reminderTypeFragment.alarmEnabled);
                        }
                    } else {
                        ReminderTypeFragment reminderTypeFragment = (ReminderTypeFragment) owner;
                        reminderTypeFragment.setTypeChecked(reminderTypeFragment.notificationCheck,
                                !reminderTypeFragment.notificationEnabled);
                    }
                    ReminderTypeFragment reminderTypeFragment = (ReminderTypeFragment) owner;
                    // No reminder type left switched on
                    if (!reminderTypeFragment.notificationEnabled && !reminderTypeFragment.alarmEnabled
                            && !reminderTypeFragment.flashlightEnabled) {
                        // After any toggle that leaves all three types off, a callback built on
                        // this listener is posted 500 ms later on the calling thread's Handler.
                        new Handler().postDelayed(new androidx.activity.i_2(17, this), 500L);
                    }
                    return;
                }
            case 2:
                {
                    MonthlyRepeatFragment monthlyRepeatFragment = (MonthlyRepeatFragment) owner;
                    int selectedDays = monthlyRepeatFragment.selectedDays;
                    int day = value;
                    // The last selected day cannot be deselected
                    if ((1 << day ^ selectedDays) != 0) {
                        // A true check draws the cell as deselected, otherwise as selected. The
                        // XOR below then flips the day's bit either way, so 4 with day 3 becomes
                        // 12.
                        if (com.bumptech.glide.c_2.i(selectedDays, day)) {
                            view.setBackground(monthlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border));
                            view.setSelected(false);
                        } else {
                            view.setBackground(
                                    monthlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border_blue));
                            view.setSelected(true);
                        }
                        monthlyRepeatFragment.selectedDays ^= 1 << value;
                        // The monthly screen persists the mask right after each change.
                        monthlyRepeatFragment.saveRepeatPattern();
                    }
                    return;
                }
            case 3:
                {
                    YearlyRepeatFragment yearlyRepeatFragment = (YearlyRepeatFragment) owner;
                    int selectedDays = yearlyRepeatFragment.selectedDays;
                    int day = value;
                    // The last selected entry cannot be deselected
                    if ((1 << day ^ selectedDays) != 0) {
                        if (com.bumptech.glide.c_2.i(selectedDays, day)) {
                            view.setBackground(yearlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border));
                            view.setSelected(false);
                        } else {
                            view.setBackground(
                                    yearlyRepeatFragment.p().getDrawable(R.drawable.rectangle_border_blue));
                            view.setSelected(true);
                        }
                        yearlyRepeatFragment.selectedDays ^= 1 << value;
                        // Unlike the monthly branch, this one only refreshes the yearly screen's
                        // repeat text.
                        yearlyRepeatFragment.updateRepeatString();
                    }
                    return;
                }
            case 4:
                {
                    RewardsFragment rewardsFragment = (RewardsFragment) owner;
                    // The receiver for the GiveFreeCoinsBecauseNoAds action is registered once per
                    // fragment; the null check stops later clicks from registering duplicates.
                    if (rewardsFragment.claimListener == null) {
                        rewardsFragment.claimListener = new DispatchReceiver(rewardsFragment);
                        LocalBroadcastHelper.getInstance(rewardsFragment.X()).registerReceiver(
                                rewardsFragment.claimListener, new IntentFilter("GiveFreeCoinsBecauseNoAds"));
                    }
                    androidx.fragment.app.t_2 activity = rewardsFragment.X();
                    // Every press logs the button number and the current coin count before
                    // branching, and each branch then logs its own pair of events.
                    com.bumptech.glide.c_2.z("c_RewardsCoinsClickButton" + value);
                    com.bumptech.glide.c_2.y("RewardsClickButton" + value,
                            String.valueOf(rewardsFragment.rewardsData.coins), "", "",
                            (long) rewardsFragment.rewardsData.coins);
                    TypedWrapper adHelper = rewardsFragment.typedWrapper;
                    // With a non-null target, showRewardedAd runs. Otherwise, if the helper check
                    // on the activity passes, loadRewardedAd starts with true. Failing both, the
                    // offline events are logged and the OfflineStatus string is passed with the
                    // activity to the helper.
                    if (adHelper.target != null) {
                        com.bumptech.glide.c_2.z("c_RewardsCoinsShowAds" + value);
                        com.bumptech.glide.c_2.y("RewardsClickButtonShowAds" + value,
                                String.valueOf(rewardsFragment.rewardsData.coins), "", "",
                                (long) rewardsFragment.rewardsData.coins);
                        adHelper.showRewardedAd(activity);
                    } else if (com.bumptech.glide.c_2.M(activity)) {
                        com.bumptech.glide.c_2.z("c_RewardsCoinsLoadAds" + value);
                        com.bumptech.glide.c_2.y("RewardsClickButtonLoadAds" + value,
                                String.valueOf(rewardsFragment.rewardsData.coins), "", "",
                                (long) rewardsFragment.rewardsData.coins);
                        adHelper.loadRewardedAd(activity, true);
                    } else {
                        com.bumptech.glide.c_2.z("c_RewardsCoinsButton" + value + "offline");
                        com.bumptech.glide.c_2.y(
                                TextJoin.join(new StringBuilder("RewardsClickButton"), value, "offline"),
                                String.valueOf(rewardsFragment.rewardsData.coins), "", "",
                                (long) rewardsFragment.rewardsData.coins);
                        com.bumptech.glide.c_2.e(activity, rewardsFragment.q(R.string.OfflineStatus));
                    }
                    return;
                }
            default:
                {
                    // Here value is a year, combined with a field taken from the calendar view to
                    // build a month before clamping.
                    int year = value;
                    com.google.android.material.datepicker.w_2 yearAdapter =
                            (com.google.android.material.datepicker.w_2) owner;
                    com.google.android.material.datepicker.n_2 month = com.google.android.material.datepicker.n_2
                            .a(year, yearAdapter.d.B0.E);
                    com.google.android.material.datepicker.k_2 calendarView = yearAdapter.d;
                    com.google.android.material.datepicker.c_2 constraints = calendarView.A0;
                    com.google.android.material.datepicker.n_2 start = constraints.D;
                    Calendar startCalendar = start.D;
                    Calendar monthCalendar = month.D;
                    // Clamp the chosen month into the allowed range
                    if (monthCalendar.compareTo(startCalendar) < 0) {
                        month = start;
                    } else {
                        com.google.android.material.datepicker.n_2 end = constraints.E;
                        if (monthCalendar.compareTo(end.D) > 0) {
                            month = end;
                        }
                    }
                    // Only the clamped month reaches the calendar view, so it never receives a
                    // month outside the constraints.
                    calendarView.h0(month);
                    calendarView.i0(1);
                    return;
                }
        }
    }
}
