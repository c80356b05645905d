/*
 * Turns clicks on the operation settings screen into navigation, with kind choosing the target.
 * Targets are the battery, reward-coin alert, alarm and daily reminder screens, the system
 * notification settings, or the ringtone picker for the notification or alarm tone. Arguments are
 * read from the fragment at click time, so each opened screen gets the current alert option, alert
 * time or tone URI. Kinds 2 and 3 make the same call on the activity, and any kind above 7 opens
 * the daily reminder screen.
 */
package app.ui2;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garveno.android.mreminder.R;

import java.util.Objects;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final OperationSettingsFragment fragment;

    public SettingsClickListener2(OperationSettingsFragment operationSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = operationSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int kind = this.kind;
        OperationSettingsFragment operationSettingsFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    com.bumptech.glide.c_2.h(operationSettingsFragment.X(), new BatterySettingsFragment(), null);
                    return;
                }
            case 1:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    androidx.fragment.app.t_2 activity = operationSettingsFragment.X();
                    int alertOption = operationSettingsFragment.rewardsCoinsAlertOption;
                    RewardsCoinsAlertFragment rewardsCoinsAlertFragment = new RewardsCoinsAlertFragment();
                    Bundle bundle = new Bundle();
                    // The alert option goes in as internal_parameter_Int, with
                    // internal_parameter_Boolean fixed to true.
                    bundle.putInt("internal_parameter_Int", alertOption);
                    bundle.putBoolean("internal_parameter_Boolean", true);
                    rewardsCoinsAlertFragment.c0(bundle);
                    com.bumptech.glide.c_2.h(activity, rewardsCoinsAlertFragment, null);
                    return;
                }
            case 2:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    operationSettingsFragment.X().G().b();
                    return;
                }
            case 3:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    operationSettingsFragment.X().G().b();
                    return;
                }
            case 4:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    // Any of these three status strings opens the settings page for the single
                    // channel channel_1111. Any other status, null included, opens the app-wide
                    // notification page instead.
                    if (Objects.equals(operationSettingsFragment.notificationStatus, "noti_OnlyNotiOn_SoundOff")
                            || Objects.equals(operationSettingsFragment.notificationStatus, "noti_OnlyNotiOn")
                            || Objects.equals(operationSettingsFragment.notificationStatus, "noti_AllThree_On")) {
                        intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").addFlags(268435456);
                        Context context = operationSettingsFragment.m();
                        // When the fragment has no context, the package extra is null and the
                        // intent is still started.
                        intent = intent.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null).putExtra("android.provider.extra.CHANNEL_ID", "channel_1111");
                    } else {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456);
                        Context context = operationSettingsFragment.m();
                        intent = intent.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null);
                    }
                    operationSettingsFragment.f0(intent);
                    return;
                }
            case 5:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // The result returns under request code 34, while the alarm picker uses 33.
                    pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                    pickerIntent.putExtra("android.intent.extra.ringtone.TITLE", operationSettingsFragment.q(R.string.Settings_oper_settings_noti_tone));
                    // Passing the current tone URI lets the system picker start on the tone
                    // already chosen.
                    pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", operationSettingsFragment.notificationToneUri);
                    // Custom enter and exit animations are passed as the activity options bundle.
                    operationSettingsFragment.g0(pickerIntent, 34, ActivityOptions.makeCustomAnimation(operationSettingsFragment.m(), R.anim.enter, R.anim.exit).toBundle());
                    return;
                }
            case 6:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    com.bumptech.glide.c_2.h(operationSettingsFragment.X(), new AlarmSettingsFragment(), null);
                    return;
                }
            case 7:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 4 is RingtoneManager.TYPE_ALARM.
                    pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 4);
                    pickerIntent.putExtra("android.intent.extra.ringtone.TITLE", operationSettingsFragment.q(R.string.Settings_oper_settings_alarm_tone));
                    pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", operationSettingsFragment.alarmToneUri);
                    operationSettingsFragment.g0(pickerIntent, 33, ActivityOptions.makeCustomAnimation(operationSettingsFragment.m(), R.anim.enter, R.anim.exit).toBundle());
                    return;
                }
            default:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    androidx.fragment.app.t_2 activity = operationSettingsFragment.X();
                    int defaultFlag = DailyReminderSettingsFragment.DEFAULT_VALUE;
                    long alertTime = operationSettingsFragment.dailyAlertTime;
                    DailyReminderSettingsFragment dailyReminderSettingsFragment = new DailyReminderSettingsFragment();
                    Bundle bundle = new Bundle();
                    // The daily alert time is handed over as a long under internal_parameter_Long.
                    bundle.putLong("internal_parameter_Long", alertTime);
                    dailyReminderSettingsFragment.c0(bundle);
                    com.bumptech.glide.c_2.h(activity, dailyReminderSettingsFragment, null);
                    return;
                }
        }
    }
}
