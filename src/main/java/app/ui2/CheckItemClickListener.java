/*
 * Click listener with two roles chosen by kind. Kind 0 flips one weekday bit in a
 * WeekdayRepeatFragment's selectedDays mask and rewrites the shared ReminderStore label to match.
 * Kind 1 handles a row tap in TaskEventsFragment: it works out whether open subtasks warrant a
 * warning, then opens a confirmation dialog whose callback is a kind 1 ListItemAction, or logs an
 * error code when the row is not eligible.
 */
package app.ui2;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class CheckItemClickListener implements View.OnClickListener {
	public int kind;
	public final androidx.fragment.app.q_2 owner;
	public final int pos;
	public final TextView view;


	public CheckItemClickListener(WeekdayRepeatFragment fragment, int pos, TextView view, int flags) {
		this(fragment, pos, view);
	}


	public CheckItemClickListener(WeekdayRepeatFragment fragment, int pos, TextView view) {
		this.kind = 0;
		this.owner = fragment;
		this.pos = pos;

		this.view = view;
		if(c_2.i(fragment.selectedDays,pos))
			view.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
	}


	public CheckItemClickListener(TaskEventsFragment owner, TextView view, int pos) {
		kind = 1;
		this.owner = owner;
		this.view = view;
		this.pos = pos;
	}


	@Override
	public void onClick(View v) {
		WeekdayRepeatFragment f;
		int pos;
		int x=0;
		TextView view;
		switch(kind) {

			case 0:
				f = (WeekdayRepeatFragment) owner;
				pos = this.pos;
				// the last remaining day cannot be deselected
				if(((1<<pos)^f.selectedDays)!=0) {
					view = this.view;

					if(c_2.i(f.selectedDays,pos))
						view.setBackgroundResource(0);
					else
						view.setBackgroundResource(R.drawable.ic_common_check_blue_24dp);

					f.selectedDays ^= 1 << pos;

					// Only the first eight characters of the stored label are kept, so the label
					// must be at least eight long; the first three are then forced to WEK.
					String label = ReminderStore.getInstance().label.substring(0,8);
					if(!label.substring(0,3).equals("WEK"))
					label = "WEK" + label.substring(3);

					// x & (x-1) clears the lowest set bit, so the test holds for a single day; the
					// XOR check above keeps the mask from reaching zero here.
					if((f.selectedDays & f.selectedDays-1)==0) { //only 1 item
						Date dt = ReminderStore.getInstance().lastDate;
						Calendar c = Calendar.getInstance();
						c.setTime(dt);	
						// DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Sunday lastDate matches mask
						// 1 and a Wednesday matches 1<<3 = 8; the added space makes the label nine
						// long and skips the day string below.
						if(f.selectedDays == (1 << (c.get(Calendar.DAY_OF_WEEK) -1)))
							label += " ";		
					}
					// Otherwise seven characters, one per day for i from 0 to 6 as c_2.i reports
					// it, are appended, giving a fifteen-character label.
					if(label.length()==8) 
					{
						StringBuilder sb = new StringBuilder();
						for(int i=0;i<7;i++)
						sb.append(c_2.i(f.selectedDays,i)?"1":"0");
						label = label + sb.toString();								
					}
					ReminderStore.getInstance().label = label;
				}
				break;

			default:
				pos = this.pos;
				// hasCallbacks exists only from API 29, so on older devices a tap is not blocked
				// while ListItemAction's delayed deferredRunnable is still pending.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && 
					((TaskEventsFragment)owner).mainHandler.hasCallbacks(((TaskEventsFragment)owner).deferredRunnable)
					)
					return;

				Reminder item = ReminderStore.getInstance().reminders.get(pos);
				// open subtasks that the item's count does not cover turn the dialog's warning on
				if(item.parentTaskId == null && !item.isCompleted && item.repeatRule.trim().isEmpty()) {

					int subtaskCount = 0;
					boolean hasIncompleteSubtasks = false;
					int totalSubtasks = ((TaskEventsFragment)owner).taskRepository.countSubtasks(ReminderStore.getInstance().reminders.get(pos).id);
					if(totalSubtasks>0)
					{
						for (Reminder t : (ArrayList<Reminder>) ((TaskEventsFragment)owner).taskRepository.getSubtasks(ReminderStore.getInstance().reminders.get(pos).id)) {
							if(!t.isCompleted) {
								subtaskCount++;
								hasIncompleteSubtasks = true;
								if(((TaskEventsFragment)owner).showCompleted)
									break;
							}
						}
					}

					// With showCompleted the loop stops at the first open subtask, so the total
					// count is compared with subtaskCount instead.
					x = hasIncompleteSubtasks && (((TaskEventsFragment)owner).showCompleted ? totalSubtasks : subtaskCount)!=ReminderStore.getInstance().reminders.get(pos).subtaskCount ? 1:0;

				}

				// x==1 goes to the dialog as its second argument, and a kind 1 ListItemAction
				// handles the dialog's callback; status 999 and a missing creationTime log
				// separate codes, and each suffix is also split by isCompleted.
				if(item.creationTime != null && item.status!=999) {
					c_2.X(
						((TaskEventsFragment)owner).m(), 
						1==x,
						"", 
						((TaskEventsFragment)owner).q(R.string.complete_reminder_subtasks), 

						0, 

						new ListItemAction(this,pos,item),
						false, 
						true
					);
				}
				else if(item.status==999)
					c_2.z("err_0009"+(item.isCompleted?"d":"c"));
				else
					c_2.z("err_0009"+(item.isCompleted?"b":"a"));
		}
	}
}
