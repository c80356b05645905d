/*
 * One click listener serves three unrelated screens, with the branch picked by action. Action 0
 * stops a running alert and computes a time nine minutes ahead. Action 1 slides a ScrollView panel
 * in or out and records the result in ReminderStore.mode. Any other value opens, collapses or
 * reopens the date-time picker of a TaskEventDetailFragment. The six Object fields are untyped
 * slots, and each branch casts them to the types its constructor stored, so source, companion,
 * container, label and payload mean different things in each branch.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.alarm.AlarmSoundPlayer;
import compat.ColorCompat;
import fragments.FragmentTransactionHelper;

import java.util.Calendar;
import java.util.Date;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * In onClick, 0 is the alert branch, 1 is the panel branch and every other value is the
     * date-time branch.
     */
    public final int action;
    public final Object source;
    public final Object companion;
    public final Object container;
    public final Object label;
    public final Object payload;
    public final Object owner;

    /**
     * onClick's casts set what this constructor must receive. For action 1, source must be a
     * ScrollView, companion a LinearLayout, container a ConstraintLayout and payload a
     * ReminderStore. For the date-time branch, owner must be a TaskEventDetailFragment and
     * container and payload must be LinearLayouts.
     */
    public MultiActionClickListener(androidx.fragment.app.m_2 fragment, View view, View view2, ViewGroup viewGroup, TextView textView, Object obj , int value) {
        this.action = value;
        this.owner = fragment;
        this.source = view;
        this.companion = view2;
        this.container = viewGroup;
        this.label = textView;
        this.payload = obj;
    }

    /**
     * Always builds the alert branch. The AlarmSoundPlayer goes into container and the
     * AlarmNotifier into label, and onClick casts both to Runnable, so both types must implement
     * it.
     */
    public MultiActionClickListener(Alert_broadcast_activity alert_broadcast_activity, Handler handler, AlarmSoundPlayer timeout,  Handler handler2, AlarmNotifier notifier, Reminder task) {
        this.action = 0;
        this.owner =  alert_broadcast_activity;
        this.source =  handler;
        this.container =  timeout;
        this.companion =  handler2;
        this.label =  notifier;
        this.payload =  task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                Handler handler = (Handler) this.source;
                Alert_broadcast_activity alert_broadcast_activity = (Alert_broadcast_activity) this.owner;
                Handler handler2 = (Handler) this.companion;
                Runnable runnable = (Runnable) this.label;
                // The container runnable is removed from handler's queue before anything else, so
                // a pending post of it cannot run after the user has answered.
                handler.removeCallbacks((Runnable) container);
                alert_broadcast_activity.stopAlert(handler2, runnable);
                // The time is now plus nine minutes, so a click at 10:00 gives 10:09. That Date is
                // passed to c_2.k0 together with the application and the reminder's id.
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                instance.add(Calendar.MINUTE, 9);
                c_2.k0(alert_broadcast_activity.getApplication(), instance.getTime(), ((Reminder) this.payload).id);
                c_2.z("c_AlertBrdcastAlarmSnooze");
                return;
            case 1:
            ScrollView mConstant = (ScrollView) this.source;
                // The height is read before visibility changes, and both the collapse and the
                // expand animations use it.
                if (mConstant.getVisibility() == View.VISIBLE) {
                    // Moves the panel up by its own height plus 200 px. For example, a height of
                    // 400 ends at -600, past its full height. fillAfter holds that end position
                    // while the view goes GONE.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f - ((float) (mConstant.getHeight() + 200)));
                    translateAnimation.setDuration(300);
                    translateAnimation.setFillAfter(true);
                    mConstant.startAnimation(translateAnimation);
                    // The views below start shifted down by the panel's height and slide to 0,
                    // which cancels the jump they would make when the panel is removed. The same
                    // animation object drives both companion and container.
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, (float) mConstant.getHeight(), 0.0f);
                    translateAnimation2.setDuration(300);
                    translateAnimation2.setFillAfter(true);
                    ((LinearLayout) this.companion).startAnimation(translateAnimation2);
                    ((ConstraintLayout) this.container).startAnimation(translateAnimation2);
                    mConstant.setVisibility(View.GONE);
                    ((TextView) this.label).setBackgroundResource(R.drawable.ic_common_expand_down);
                    ((ReminderStore) this.payload).mode=1;
                    return;
                }
                // Expanding starts all three views one panel height above their place and slides
                // them down to 0 together. For example, a height of 400 starts them at -400.
                TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, 0.0f, 0.0f - (float) mConstant.getHeight(), 0.0f);
                translateAnimation3.setDuration(300);
                translateAnimation3.setFillAfter(true);
                mConstant.startAnimation(translateAnimation3);
                ((LinearLayout) this.companion).startAnimation(translateAnimation3);
                ((ConstraintLayout) this.container).startAnimation(translateAnimation3);
                mConstant.setVisibility(View.VISIBLE);
                ((TextView) this.label).setBackgroundResource(R.drawable.ic_common_expand_up);
                ((ReminderStore) this.payload).mode=0;
                return;
            default:
            TaskEventDetailFragment fragment = (TaskEventDetailFragment) this.owner;
                // The picker branches run only when no picker exists yet or when datetimeClosing
                // is set. With a picker present and datetimeClosing false, the click goes to
                // showReminderTypes instead.
                if (fragment.datetimePickerFragment == null || fragment.datetimeClosing) {
                    androidx.fragment.app.j0_2 manager = fragment.l();
                    androidx.fragment.app.a_2 transaction = FragmentTransactionHelper.createTransaction(manager, manager);
                    // This is the first open. If checkNotificationPermission returns false,
                    // nothing is shown and the picker stays null, so the next click tries this
                    // branch again.
                    if (fragment.datetimePickerFragment == null) {
                        fragment.datetimeClosing = false;
                        if (TaskEventDetailFragment.checkNotificationPermission(fragment)) {
                            ((View) this.source).setVisibility(View.VISIBLE);
                            ((View) this.companion).setVisibility(View.VISIBLE);
                            fragment.alarmText.setVisibility(View.VISIBLE);
                            fragment.notificationText.setVisibility(View.VISIBLE);
                            fragment.flashText.setVisibility(View.VISIBLE);

                            fragment.notificationText.setClickable(true);
                            fragment.alarmText.setClickable(true);
                            fragment.flashText.setClickable(true);

                            // blue_550 marks an active reminder type and blue_200 an inactive one.
                            // Each colour list is read once and reused for all three labels.
                            ColorStateList colorStateList = fragment.p().getColorStateList(R.color.blue_550);
                            ColorStateList mColorStateList = fragment.p().getColorStateList(R.color.blue_200);

                            // Active types are tinted blue_550 and inactive ones blue_200.
                            // hasNotification drives notification, hasAlarm drives alarm and
                            // hasFlash drives flash.
                            fragment.notificationText.setBackgroundTintList(fragment.task.hasNotification ? colorStateList : mColorStateList);
                            fragment.alarmText.setBackgroundTintList(fragment.task.hasAlarm ? colorStateList : mColorStateList);
                            fragment.flashText.setBackgroundTintList(fragment.task.hasFlash ? colorStateList : mColorStateList);
                            c_2.w(fragment.flashText, 0, 0, 40, 30);



                            ((LinearLayout) this.container).setVisibility(View.VISIBLE);
                            // The picker is created only here. Later clicks find it non-null and
                            // take the collapse or reopen branch instead of building a second one.
                            fragment.datetimePickerFragment = DateTimePickerDialog.newInstance("Alarm_DateTime", fragment.task.dueDate, 5);
                            transaction.j(R.anim.pull_up_from_bottom, R.anim.push_out_to_bototm, 0, 0);
                            transaction.i(R.id.taskdetail_fragment_datetime_picker, fragment.datetimePickerFragment, null);
                            fragment.datetimePickerFrame.setVisibility(View.VISIBLE);
                            ((TextView) this.label).setVisibility(View.GONE);

                            c_2.v((LinearLayout) this.payload);
                            c_2.s(fragment.k(), false);
                            c_2.z("c_Rmd_DateTimeExpand");
                            transaction.e(false);
                            // datetimeExpanded is set last, and the next click reads it to choose
                            // between collapsing and reopening.
                            fragment.datetimeExpanded = true;
                        }
                    } else if (fragment.datetimeExpanded) {
                        fragment.datetimeClosing = true;
                        c_2.l((LinearLayout) this.payload);
                        ((View) this.source).setVisibility(View.GONE);
                        ((View) this.companion).setVisibility(View.GONE);
                        ((LinearLayout) this.container).setVisibility(View.GONE);
                        fragment.datetimePickerFrame.setVisibility(View.GONE);
                        ((TextView) this.label).setVisibility(View.VISIBLE);

                        // Labels for inactive types are hidden. Labels for active types stay
                        // visible, but the lines below make all three unclickable.
                        if (!fragment.task.hasAlarm) {
                            fragment.alarmText.setVisibility(View.GONE);
                        }
                        if (!fragment.task.hasNotification) {
                            fragment.notificationText.setVisibility(View.GONE);
                        }
                        if (!fragment.task.hasFlash) {
                            fragment.flashText.setVisibility(View.GONE);
                        }

                        fragment.notificationText.setClickable(false);
                        fragment.alarmText.setClickable(false);
                        fragment.flashText.setClickable(false);
                        // Inside this branch datetimeExpanded is true, so the flip always sets it
                        // to false.
                        fragment.datetimeExpanded = !fragment.datetimeExpanded;
                    } else {
                        // Reopen path: the existing picker is shown again without a new one being
                        // created.
                        fragment.datetimeClosing = false;
                        ((View) this.source).setVisibility(View.VISIBLE);
                        ((View) this.companion).setVisibility(View.VISIBLE);
                        ((LinearLayout) this.container).setVisibility(View.VISIBLE);
                        fragment.datetimePickerFrame.setVisibility(View.VISIBLE);

                        fragment.alarmText.setVisibility(View.VISIBLE);
                        fragment.notificationText.setVisibility(View.VISIBLE);
                        fragment.flashText.setVisibility(View.VISIBLE);

                        // When m() returns null, the labels are shown but keep their earlier
                        // clickability and tint.
                        if (fragment.m() != null) {
                            // The labels become clickable only when the stored value differs from
                            // 1. A missing key defaults to 1, so the labels then stay unclickable.
                            int selectType = (fragment.m()).getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_Select_Reminder_Types", 1);
                            if (selectType != 1) {
                                fragment.notificationText.setClickable(true);
                                fragment.alarmText.setClickable(true);
                                fragment.flashText.setClickable(true);

                            }

                            ColorStateList colorStateList = ColorCompat.getColorStateList(fragment.m(), R.color.blue_550);
                            ColorStateList mColorStateList = ColorCompat.getColorStateList(fragment.m(), R.color.blue_200);

                            fragment.notificationText.setBackgroundTintList(fragment.task.hasNotification ? colorStateList : mColorStateList);
                            fragment.alarmText.setBackgroundTintList(fragment.task.hasAlarm ? colorStateList : mColorStateList);
                            fragment.flashText.setBackgroundTintList(fragment.task.hasFlash ? colorStateList : mColorStateList);

                        }

                        c_2.v((LinearLayout) this.payload);
                        ((TextView) this.label).setVisibility(View.GONE);
                        // Inside this branch datetimeExpanded is false, so the flip sets it to
                        // true.
                        fragment.datetimeExpanded = !fragment.datetimeExpanded;
                    }
                } else {
                    TaskEventDetailFragment.showReminderTypes(fragment, fragment.k());
                    return;
                }
        }
    }
}
