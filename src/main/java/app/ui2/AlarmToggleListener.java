/*
 * Click handler for one reminder-type toggle (notification, alarm or flash) on a task detail
 * screen. When the saved selection mode is 1, a click hands off to
 * TaskEventDetailFragment.showReminderTypes. Otherwise it flips the matching flag on owner.task,
 * restyles the toggle view and posts a delayed follow-up once all three flags are off. For alarm
 * and flash, switching on is first checked with TaskEventDetailFragment.checkAlarmPermissions.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import util.CommonUtils;

public final class AlarmToggleListener
        implements View.OnClickListener {
    public final int alarmType;
    /**
     * Current on/off state of this toggle, seeded from the constructor. It is flipped on each
     * accepted click and set back when a permission check refuses the change.
     */
    public boolean isEnabled;
    public final TaskEventDetailFragment owner;
    public final TextView toggleView;

    public AlarmToggleListener(TaskEventDetailFragment owner, int alarmType, boolean enabled, TextView toggleIcon) {
        this.owner = owner;
        this.toggleView = toggleIcon;
        this.alarmType = alarmType;
        this.isEnabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        t_2 context;
        context = owner.k();
        if (context == null) return;
        int selectionMode = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_Select_Reminder_Types", 1);
        // Mode 1, which is also the default when the setting is missing, changes nothing here and
        // delegates the choice to the fragment's reminder type screen.
        if (selectionMode == 1) {
            TaskEventDetailFragment.showReminderTypes(owner, context);
            return;
        }
        isEnabled = !isEnabled;
        int backgroundResId;
        // Type 1 drives hasNotification, type 2 drives hasAlarm, and any other value drives
        // hasFlash.
        switch (this.alarmType) {
            case 1:
                owner.task.hasNotification = isEnabled;
                backgroundResId = isEnabled ?
                        R.drawable.ic_baseline_alarm_notification_20 :
                        R.drawable.ic_baseline_alarm_notifications_off_20;
                break;
            case 2:
                // When checkAlarmPermissions returns true while switching on, the flip is undone
                // and the method returns before the task, icon or tint change.
                if (isEnabled && TaskEventDetailFragment.checkAlarmPermissions(owner)) { isEnabled = false; return; }
                owner.task.hasAlarm = isEnabled;
                backgroundResId = isEnabled ?
                        R.drawable.ic_baseline_alarm_alarm_20 :
                        R.drawable.ic_baseline_alarm_alarm_off_20;
                break;
            default:
                if (isEnabled && TaskEventDetailFragment.checkAlarmPermissions(owner)) { isEnabled = false; return; }
                owner.task.hasFlash = isEnabled;
                backgroundResId = isEnabled ?
                        R.drawable.ic_baseline_alarm_flash_20 :
                        R.drawable.ic_baseline_alarm_flash_off_20;
                break;
        }
        // The event name joins the type and the new state, e.g. type 2 switched on gives
        // c_Rmd_SetAlarmType2On.
        c_2.z("c_Rmd_SetAlarmType" + alarmType + (isEnabled ? "On" : "Off"));
        ColorStateList tintColor = CommonUtils.getColorStateList(context, isEnabled ? R.color.blue_550 : R.color.blue_200);
        toggleView.setBackgroundTintList(tintColor);
        toggleView.setBackgroundResource(backgroundResId);
        // All three task flags are unboxed here, so each must be non-null.
        if (owner.task.hasAlarm.booleanValue() || owner.task.hasNotification.booleanValue() || owner.task.hasFlash.booleanValue()) {
            return;
        }
        // no reminder type left on: run the follow-up after 0.5s
        new Handler().postDelayed(new androidx.activity.i_2(22, this), 500);
    }
}
