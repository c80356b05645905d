/*
 * Runs one fixed action on an alarm settings fragment per click, chosen by the integer passed to
 * the constructor. Actions 1 to 3 open notification or channel settings on the fragment; action 4
 * picks between exact-alarm settings and the system app notification screen using the fragment's
 * notiStatus; action 0 calls through the fragment's X() result instead.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

//************************************************************************************
// This class implements the View.onClickListener interface and handles the alarm
// settings interactions.
//************************************************************************************

public final class DashboardClickListener implements View.OnClickListener
{
    //************************************************************************************
    // MEMBER VARIABLES
    //************************************************************************************

    // alarm settings fragment
    public final AlarmSettingsFragment fragment;
    /**
     * Selects the branch in onClick; it is set once, so each listener instance always performs the
     * same action.
     */
    public final int action;

    //************************************************************************************
    // TS_1  CONSTRUCTOR
    //************************************************************************************

    //-------------------------------------
    // initializes the passed parameters
    //-------------------------------------

    public DashboardClickListener(AlarmSettingsFragment mAlarmSettingsFragment, int position)
    {
        //store the action of this listener
        action = position;

        // set the alarm settings fragment
        fragment = mAlarmSettingsFragment;
    }

    //************************************************************************************
    // LISTENER IMPLEMENTATION
    //************************************************************************************

    //-------------------------------------
    // Runs the fragment action selected for this listener.
    //-------------------------------------

    @Override
    public void onClick(View view)
    {
        // Actions 2 and 3 run the same call, so both open the channel settings.
        switch (action){
            case 0: {
                fragment.X().G().b();
                return;
            }
            case 1: {
                fragment.openNotificationSettings();
                return;
            }
            case 2: {
                fragment.openChannelSettings();
                return;
            }
            case 3: {
                fragment.openChannelSettings();
                return;
            }
            case 4: {
                // Objects.equals also accepts a null notiStatus, which compares unequal and so
                // takes the system notification settings branch.
                if (Objects.equals(fragment.notiStatus, "AlarmsReminders_Off")) fragment.openExactAlarmSettings();
                else
                {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, starting the settings screen in
                    // a new task.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456);
                    Context context = fragment.m();
                    // When the fragment has no context, the package extra is put as null rather
                    // than throwing.
                    Intent putExtra = intent.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null);
                    fragment.f0(putExtra);
                }
                return;
            }
            // Any action value outside 0 to 4, for example 5, opens the exact-alarm settings.
            default: {
                fragment.openExactAlarmSettings();
                return;
            }
        }
    }
}
