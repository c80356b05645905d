/*
 * Handles the two buttons of the heads-up alert: kind 0 stops the alert, and any other kind
 * snoozes it by first scheduling the reminder nine minutes ahead. Both paths then stop the alert
 * through the activity, cancel the pending alarm and repeat callbacks, switch the flash off when
 * the reminder uses it, set userResponded, log an event named for the button and finish the
 * activity.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;

import app.widget.DelayedRunnable;
import com.garveno.android.mreminder.Alert_HeadsUp_activity;
import com.bumptech.glide.c_2;

import java.util.Calendar;
import java.util.Date;

public final class AlarmHeadsUpClickListener implements View.OnClickListener {
	public final int kind;
	public final Alert_HeadsUp_activity activity;
	public final Reminder item;
	public final Handler alarmHandler;
	public final Runnable alarmRunnable;
	public final Handler repeatHandler;
	public final Runnable repeatRunnable;


	/**
	 * Only these seven values are kept; the handlers and runnables are the ones whose pending
	 * callbacks a button press cancels.
	 */
	public AlarmHeadsUpClickListener(Alert_HeadsUp_activity activity, Reminder item, Handler alarmHandler, DelayedRunnable alarmRunnable, Handler repeatHandler, AlarmHeadsUpTask repeatRunnable, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.item = item;

		this.alarmHandler = alarmHandler;
		this.alarmRunnable = alarmRunnable;

		this.repeatHandler = repeatHandler;
		this.repeatRunnable = repeatRunnable;
	}


	@Override
	public void onClick(View v) {
		switch(kind) {
			case 0: // Stop
				Alert_HeadsUp_activity.stopAlert(activity);

				// Pending alarm and repeat callbacks are cancelled only when hasAlarm or hasFlash is
				// set.
				if(item.hasAlarm || item.hasFlash)
				{
					alarmHandler.removeCallbacks(alarmRunnable);
					repeatHandler.removeCallbacks(repeatRunnable);

					if(item.hasFlash)
					c_2.o0(activity.getApplication(),false);							
				}

				activity.userResponded = true;
				c_2.z("c_AlertHeadsupAlarmStop");
				activity.finish();
				break;

			default: // Snooze for nine minutes
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					// Calendar.add carries over hour and day boundaries: a snooze pressed at 23:55
					// is set for 00:04 of the next day.
					cal.add(Calendar.MINUTE, 9);
					c_2.k0(activity.getApplication(), cal.getTime(), item.id);

					Alert_HeadsUp_activity.stopAlert(activity);

					if(item.hasAlarm || item.hasFlash)
					{
						alarmHandler.removeCallbacks(alarmRunnable);
						repeatHandler.removeCallbacks(repeatRunnable);

						if(item.hasFlash)
						c_2.o0(activity.getApplication(),false);
					}

					activity.userResponded = true;
					c_2.z("c_AlertHeadsupAlarmSnooze");
					activity.finish();
		}
	}
}
