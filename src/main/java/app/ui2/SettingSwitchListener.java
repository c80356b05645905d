/*
 * Routes a switch change to one of two owners. In mode 0 the switch belongs to
 * OperationSettingsFragment: its settingId picks which "Oper_" preference is stored as 1 or 0 in
 * the "OperationSettings" file, and which label text changes. In mode 1 it belongs to
 * TaskEventDetailFragment: it edits the task being shown (scheduled or flagged), expands or
 * collapses the target view, logs an event and then re-checks the title. The constructor chosen
 * sets the mode, and the owner is cast to match it.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.ReminderUtils;

import java.util.Calendar;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // 0: operation settings switches, 1: reminder detail switches
    public int mode;
    public final DialogFragment owner;
    public final int settingId;
    public final View target;

    /**
     * The last int is not used; this constructor builds the same mode-1 listener as the
     * three-argument form.
     */
    public SettingSwitchListener(TaskEventDetailFragment taskEventDetailFragment, int settingId, View target, int ignored) {
        this(taskEventDetailFragment, settingId, target);
    }

    /**
     * Mode 0. The target must be a TextView for setting ids 1 to 6.
     */
    public SettingSwitchListener(OperationSettingsFragment operationSettingsFragment, int settingId, TextView textView) {
        this.mode = 0;
        this.owner = operationSettingsFragment;
        this.settingId = settingId;
        this.target = textView;
    }

    public SettingSwitchListener(TaskEventDetailFragment taskEventDetailFragment, int settingId, View view) {
        this.mode = 1;
        this.owner = taskEventDetailFragment;
        this.settingId = settingId;
        this.target = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        DialogFragment fragment = this.owner;
        // Mode 0 is operation settings; any other mode is treated as the task detail screen.
        switch (mode) {
            case 0:
                OperationSettingsFragment operationSettingsFragment = (OperationSettingsFragment) fragment;
                Context context = operationSettingsFragment.getActivity();
                SharedPreferences sharedPreferences = context.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // An id outside 1 to 6 writes nothing, but the empty edit is still applied below.
                switch (this.settingId) {
                    case 1:
                        TextView notificationView = (TextView) this.target;
                        int notificationText = R.string.Switched_Off;
                        if (isChecked) {
                            notificationText = R.string.Switched_On;
                        }
                        notificationView.setText(operationSettingsFragment.getString(notificationText));
                        edit.putInt("Oper_Notification_Vibration", isChecked ? 1 : 0);
                        break;
                    case 2:
                        TextView alarmView = (TextView) this.target;
                        int alarmText = R.string.Switched_Off;
                        if (isChecked) {
                            alarmText = R.string.Switched_On;
                        }
                        alarmView.setText(operationSettingsFragment.getString(alarmText));
                        edit.putInt("Oper_Alarm_Vibration", isChecked ? 1 : 0);
                        break;
                    // Case 3 sets no text here; its label is refreshed after apply, further down.
                    case 3:
                        edit.putInt("Oper_24Hour_Format", isChecked ? 1 : 0);
                        break;
                    case 4:
                        TextView photosView = (TextView) this.target;
                        int photosText = R.string.Switched_Off;
                        if (isChecked) {
                            photosText = R.string.Switched_On;
                        }
                        photosView.setText(operationSettingsFragment.getString(photosText));
                        edit.putInt("Oper_RemindWithPhotos", isChecked ? 1 : 0);
                        break;
                    case 5:
                        TextView selectView = (TextView) this.target;
                        // Setting 5 switches between two descriptions of how reminder types are
                        // picked, rather than showing On or Off.
                        selectView.setText(operationSettingsFragment.getString(isChecked ? R.string.Settings_oper_settings_reminder_select_dialogbox : R.string.Settings_oper_settings_reminder_select_directly));
                        edit.putInt("Oper_Select_Reminder_Types", isChecked ? 1 : 0);
                        break;
                    case 6:
                        // The label is a watch symbol, the alarm reminder-type name, then On or
                        // Off.
                        String smartwatchText = "\u231a " + operationSettingsFragment.getString(R.string.Settings_oper_settings_reminder_type_alarm) + " "
                                + operationSettingsFragment.getString(isChecked ? R.string.Switched_On : R.string.Switched_Off);
                        ((TextView) this.target).setText(smartwatchText);
                        edit.putInt("Oper_Smartwatch_Alarm", isChecked ? 1 : 0);
                        break;
                }
                // A single apply commits whichever key the case above wrote.
                edit.apply();
                if (this.settingId == 3) {
                    TextView formatView = (TextView) this.target;
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based, so this sample is 1 February 2020 at 13:00;
                    // the label shows it in the newly chosen time format.
                    calendar.set(2020, 1, 1, 13, 0);
                    formatView.setText(operationSettingsFragment.formatDailyAlertTime(calendar.getTime().getTime()));
                    View rootView = operationSettingsFragment.rootView;
                    // The daily alert time label is refreshed only when the root view and that
                    // label can be found.
                    TextView alertTimeView = rootView != null ? (TextView) rootView.findViewById(R.id.oper_settings_daily_alerttime) : null;
                    if (alertTimeView != null) {
                        alertTimeView.setText(operationSettingsFragment.formatDailyAlertTime(operationSettingsFragment.dailyAlertTime));
                        // This break leaves the outer switch, just as the break after the if
                        // would.
                        break;
                    }
                }
                break;
            default:
                TaskEventDetailFragment taskEventDetailFragment = (TaskEventDetailFragment) fragment;
                // Hides the soft keyboard before changing any task state.
                ReminderUtils.toggleKeyboard(taskEventDetailFragment.getActivity(), false);
                int settingId = this.settingId;
                if (settingId == 2) {
                    // If the permission check fails, the switch is forced back off.
                    // setChecked(false) calls this listener again with isChecked false, which runs
                    // the off branch below.
                    if (isChecked && !TaskEventDetailFragment.checkNotificationPermission(taskEventDetailFragment)) {
                        compoundButton.setChecked(false);
                    } else {
                        if (isChecked) {
                            ReminderUtils.expandView(this.target);
                            taskEventDetailFragment.task.isScheduled = Boolean.TRUE;
                            taskEventDetailFragment.alarmDatetimeText.setText(ReminderUtils.formatDayDateTime(taskEventDetailFragment.task.dueDate, taskEventDetailFragment.getContext()));
                            taskEventDetailFragment.datetimeClosing = true;
                            // datetimeClosing is set before the simulated click on the date-time
                            // row.
                            taskEventDetailFragment.datetimeLayout.callOnClick();
                        } else {
                            taskEventDetailFragment.datetimeExpanded = false;
                            ReminderUtils.collapseView(this.target);
                            // Turning scheduling off restores the due date from the unedited copy
                            // of the task.
                            taskEventDetailFragment.task.dueDate = taskEventDetailFragment.originalTask.dueDate;
                            taskEventDetailFragment.task.isScheduled = Boolean.FALSE;
                        }
                        StringBuilder dateTimeEvent = new StringBuilder("c_Rmd_SwitchDateTime");
                        dateTimeEvent.append(isChecked ? "On" : "Off");
                        ReminderUtils.logScreenView(dateTimeEvent.toString());
                    }
                } else if (settingId == 3) {
                    // INVISIBLE keeps the flag view's space in the layout, unlike GONE.
                    this.target.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    taskEventDetailFragment.task.isFlagged = isChecked;
                    StringBuilder flagEvent = new StringBuilder("c_Rmd_SwitchFlag");
                    flagEvent.append(isChecked ? "On" : "Off");
                    ReminderUtils.logScreenView(flagEvent.toString());
                }
                // Runs for every mode-1 change, including setting ids other than 2 and 3.
                taskEventDetailFragment.validateTitle();
                break;
        }
    }
}
