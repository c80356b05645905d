/*
 * Reacts to two events for a task detail screen. The first is a result bundle whose
 * three-character "bundleKey" string sets the task's notification, alarm and flash flags and
 * restyles the three matching text views. The second is a swipe, which builds a system settings
 * intent chosen by actionType. Both paths act on the owning TaskEventDetailFragment, reading and
 * writing its task fields and views. Every swipe path hands its intent to the owner's f0 and sets
 * exactAlarmPending on the owner.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.o0_2;
import androidx.fragment.app.t_2;

import colors.ColorHelper;
import com.garveno.android.mreminder.R;

public final class SettingsLauncher implements o0_2, SwipeCallback
{
   //~ Instance Fields
   public final int actionType;
   public final TaskEventDetailFragment owner;
   public final Activity activity;

   //~ Constructors
   public SettingsLauncher(TaskEventDetailFragment owner, t_2 activity, int actionType)
   {
      this.actionType = actionType;
      this.owner      = owner;
      this.activity   = activity;
   }

   //~ Methods
   @Override
   public final void a(String requestKey, Bundle result)
   {
      final String options = result.getString("bundleKey");
      // A missing value, or one that is not exactly three characters, falls back to "100":
      // notification on, alarm and flash off. Only the character '1' turns a flag on, so "101"
      // enables notification and flash, and any other character reads as off.
      String result0 = (options == null || options.length() != 3) ? "100" : options;

      // [0] notification status, [1] alarm status, [2] flash status
      owner.task.hasNotification = result0.charAt(0) == '1';
      owner.task.hasAlarm        = result0.charAt(1) == '1';
      owner.task.hasFlash        = result0.charAt(2) == '1';

      // Enabled flags get the blue_550 tint and the plain icon; disabled ones get blue_200 and the
      // matching off icon.
      owner.notificationText.setBackgroundTintList(ColorHelper.getColorStateList(activity,owner.task.hasNotification ? R.color.blue_550 : R.color.blue_200));
      owner.alarmText.setBackgroundTintList(ColorHelper.getColorStateList(activity,owner.task.hasAlarm ? R.color.blue_550 : R.color.blue_200));
      owner.flashText.setBackgroundTintList(ColorHelper.getColorStateList(activity,owner.task.hasFlash ? R.color.blue_550 : R.color.blue_200));

      owner.notificationText.setBackgroundResource(owner.task.hasNotification ? R.drawable.ic_baseline_alarm_notification_20 : R.drawable.ic_baseline_alarm_notifications_off_20);
      owner.alarmText.setBackgroundResource(owner.task.hasAlarm ? R.drawable.ic_baseline_alarm_alarm_20 : R.drawable.ic_baseline_alarm_alarm_off_20);
      owner.flashText.setBackgroundResource(owner.task.hasFlash ? R.drawable.ic_baseline_alarm_flash_20 : R.drawable.ic_baseline_alarm_flash_off_20);
   }

   @Override
   public final void onSwiped()
   {
      // Arrow cases do not fall through. 1 opens the exact-alarm request screen, 2 opens
      // notification settings, and any other value opens the full-screen-intent permission screen.
      switch (actionType)
      {
         case 1 ->
         {
            final Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package: URI points the settings screen at this app's own entry rather than a
            // general list.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            owner.f0(intent);
            owner.exactAlarmPending = true;
         }
         case 2 ->
         {
            final Intent intent;
            // open the settings of the notification channel
            if (com.bumptech.glide.c_2.f(activity))
            {
               intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
                     .putExtra(Settings.EXTRA_CHANNEL_ID, "channel_1111");
            }
            // otherwise open the app-level notification settings
            else
            {
               intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            }
            owner.f0(intent);
            owner.exactAlarmPending = true;
         }
         default ->
         {
            final Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            owner.f0(intent);
            owner.exactAlarmPending = true;
         }
      }
   }

}
