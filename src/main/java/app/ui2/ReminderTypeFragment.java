/*
 * Dialog fragment that edits three reminder kinds, notification, alarm and flashlight, as
 * checkboxes with matching icons, and can prompt for missing notification permissions. The
 * view-building method reads a three-character flag string and tags each checkbox with its
 * position. It then sets each box through setTypeChecked, which also updates the icon and the
 * matching enabled field. Row and button listeners are attached there too, while
 * showPermissionPrompts is static and stands on its own.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.android.mreminder.R;

public class ReminderTypeFragment extends androidx.fragment.app.m_2 {
    public TextView notificationIcon, alarmIcon, flashlightIcon;
    public TextView notificationCheck, alarmCheck, flashlightCheck;

    /**
     * Current check state per kind, kept in step with the checkboxes by setTypeChecked.
     */
    public boolean notificationEnabled, alarmEnabled, flashlightEnabled;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_get_reminder_types, container);
        // Position 0 is notification, 1 alarm and 2 flashlight, and '1' means on. The default
        // "100" turns on only notification, and "011" would turn on alarm and flashlight. Any
        // string used needs at least three characters.
        String types = "100";
        BaseBundle bundle = J;
        if (bundle != null)
            types = bundle.getString("REMINDER_TYPES");

        //make the dialog background transparent
        try {
            J0.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignore) {}


        notificationCheck = view.findViewById(R.id.getReminderType_checkNotification);
        alarmCheck = view.findViewById(R.id.getReminderType_checkAlarm);
        flashlightCheck = view.findViewById(R.id.getReminderType_checkFlashlight);
        notificationIcon = view.findViewById(R.id.getReminderType_iconNotification);
        alarmIcon = view.findViewById(R.id.getReminderType_iconAlarm);
        flashlightIcon = view.findViewById(R.id.getReminderType_iconFlashlight);

        //identify the check boxes
        notificationCheck.setTag(0);
        alarmCheck.setTag(1);
        flashlightCheck.setTag(2);

        //set click listeners on layouts (which is easier to click than just have them on checkboxes)
        view.findViewById(R.id.getReminderType_layoutNotification).setOnClickListener(new DashboardClickListener3(this, 0, 1));
        view.findViewById(R.id.getReminderType_layoutAlarm).setOnClickListener(new DashboardClickListener3(this, 1, 1));
        view.findViewById(R.id.getReminderType_layoutFlashlight).setOnClickListener(new DashboardClickListener3(this, 2, 1));

        setTypeChecked(notificationCheck, types.charAt(0) == '1');
        setTypeChecked(alarmCheck, types.charAt(1) == '1');
        setTypeChecked(flashlightCheck, types.charAt(2) == '1');

        view.findViewById(R.id.getReminderType_cancel).setOnClickListener(new ReminderTypesClickListener(this, 0));
        view.findViewById(R.id.getReminderType_ok).setOnClickListener(new ReminderTypesClickListener(this, 1));

        return view;
    }

    //show messages for missing permissions.
    //return true if any permissions were denied.
    public static boolean showPermissionPrompts(ReminderTypeFragment fragment) {
        androidx.fragment.app.t_2 activity = fragment.k();
        boolean foundMissing = false;
        // Each check runs on its own, so both prompts can appear; with no activity nothing is
        // shown and false is returned.
        if ((activity != null) && (!com.bumptech.glide.c_2.N(activity))) {
            com.bumptech.glide.c_2.Y(activity, fragment.q(R.string.Allow_access_to_notification),
                    fragment.s(R.string.Allow_access_to_notificationDetails, fragment.q(R.string.Alarm_Notification)),
                    new OpenSettingsAction(fragment, activity, 0));
            foundMissing = true;
        }
        // canUseFullScreenIntent exists only from API 34, so older versions skip this check.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            if ((activity != null)
                    && !((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).canUseFullScreenIntent()) {
                com.bumptech.glide.c_2.Y(activity, fragment.q(R.string.PermissionDenied_FullScrnNotification),
                        fragment.q(R.string.PermissionDenied_AlarmWontWork),
                        new OpenSettingsAction(fragment, activity, 1));
                foundMissing = true;
            }
        }
        return foundMissing;
    }

    /**
     * The box background follows checked; for example, checking the tag-1 box shows the alarm-on
     * icon and sets alarmEnabled to true.
     */
    public final void setTypeChecked(TextView v, boolean checked) {
        if (checked) {
            v.setBackgroundResource(R.drawable.ic_baseline_box_checked_24);
        } else {
            v.setBackgroundResource(R.drawable.ic_baseline_box_24);
        }
        // Tag 0 updates notification, 1 updates alarm, and any other value updates flashlight.
        switch ((int)v.getTag()) {
            case 0:
                notificationIcon.setBackgroundResource(
                        checked ? R.drawable.ic_baseline_alarm_notification_20 : R.drawable.ic_baseline_alarm_notifications_off_20);
                notificationEnabled = checked;
                break;
            case 1:
                alarmIcon.setBackgroundResource(
                        checked ? R.drawable.ic_baseline_alarm_alarm_20 : R.drawable.ic_baseline_alarm_alarm_off_20);
                alarmEnabled = checked;
                break;
            default:
                flashlightIcon.setBackgroundResource(
                        checked ? R.drawable.ic_baseline_alarm_flash_20 : R.drawable.ic_baseline_alarm_flash_off_20);
                flashlightEnabled = checked;
        }
    }

}
