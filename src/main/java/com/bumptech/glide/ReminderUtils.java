/*
 * Static pass-throughs with no state of their own: each forwards its arguments unchanged and
 * returns c_2's result, so behaviour changes belong in c_2.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.q_2;

import java.util.Date;
import java.util.UUID;

import app.ui2.Reminder;
import app.ui2.SwipeCallback;

/**
 * The readable names of c_2's helpers; each one calls the c_2 member that does the work.
 */
public final class ReminderUtils extends c_2 {

    public static void logScreenView(String event) { z(event); }

    /**
     * Bits count from the lowest: value 5 (binary 101) with bit 2 shifts to 1, so true; bit 1
     * gives false.
     */
    public static boolean isBitSet(int value, int bit) { return i(value, bit); }

    /**
     * True also when either date is null.
     */
    public static boolean isDifferentDay(Date date, Date other) { return a(date, other); }

    public static String formatDayDateTime(Date date, Context context) { return B(date, context); }

    /**
     * Replaces any alarm already set for the same id; from API 31 without exact-alarm permission
     * it falls back to an inexact wake-up.
     */
    public static void scheduleAlarm(Context context, Date date, UUID id) { k0(context, date, id); }

    /**
     * Does nothing when no alarm is pending for the id.
     */
    public static void cancelAlarm(Context context, UUID id) { l0(context, id); }

    public static void scheduleDailyReminder(Context context, boolean fired) { g0(context, fired); }

    public static void postAlarmNotification(Context context, Reminder reminder) { d(context, reminder); }

    public static void updateWidgets(Context context) { q0(context); }

    /**
     * Camera failures are logged as an analytics event, not thrown.
     */
    public static void setTorchMode(Context context, boolean on) { o0(context, on); }

    public static boolean areAlarmNotificationsEnabled(Context context) { return f(context); }

    /**
     * Creates the alarm channel if it is missing, so even this check has that side effect.
     */
    public static boolean isAlarmChannelEnabled(Context context) { return N(context); }

    public static boolean isDoNotDisturbOn(Context context) { return K(context); }

    public static boolean canBypassDndForAlarm(Context context) { return O(context); }

    public static void showAlertDialog(Activity activity, String title, String message, int icon, SwipeCallback onOk) { W(activity, title, message, icon, onOk); }

    public static void sendEmail(Context context, String subject, String[] to) { m(context, subject, to); }

    public static void toggleKeyboard(Context context, boolean show) { s(context, show); }

    public static void expandView(View view) { v(view); }

    public static void collapseView(View view) { l(view); }

    public static void setCardBackground(Context context, View view, int theme, int variant) { c0(context, view, theme, variant); }

    /**
     * Acts only in two-pane mode; in single-pane mode the view is left untouched.
     */
    public static void configureDialogWindow(q_2 fragment, Activity activity, int margin, View view) { d0(fragment, activity, margin, view); }
}
