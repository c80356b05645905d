/*
 * Callback object with two roles chosen by kind. Kind 0 applies a complete or reopen command to
 * every selected reminder in a ReminderStore and refreshes the selection UI. Kind 1 completes or
 * reopens one tapped row in TaskEventsFragment and, for repeating reminders, schedules a deferred
 * follow-up. call() is a separate path that inserts data after the given index through an
 * InsertRequest's handler.
 */
package app.ui2;

import app.callback.ResultCallback;
import app.dispatch2.TypedWrapper;
import app.editor.InsertRequest;
import app.editor.ItemInserter;
import app.model.EntryData;

import java.util.ArrayList;

public final class ListItemAction implements SwipeCallback, ResultCallback {
	public final int kind;
	public final Object target;
	public final Object data;
	public final int index;


	public ListItemAction(Object target, ReminderStore data, int index) {
		this.kind = 0;
		this.target = target;
		this.data = data;
		this.index = index;
	}


	public ListItemAction(CheckItemClickListener target, int index, Reminder data) {
		this.kind = 1;
		this.target = target;
		this.index = index;
		this.data = data;
	}


	@Override
	public Object call() {
		final InsertRequest request = (InsertRequest)target;
		// Inserting at index+1 places the entry after the item at index: index 3 gives position 4.
		final int pos = index+1;

		final EntryData item = (EntryData) data;

		((ItemInserter)request.handler).insert(item, pos, false);

		return null;
	}


	@Override
	public void onSwiped() {
		switch(kind) {
			case 0:
				TypedWrapper wrapper = (TypedWrapper)target;
				ReminderStore store = (ReminderStore) data;
				// The toggle receives each item's indexOf position, which is the first element in
				// the list equal to that item.
				int state = index;

				// state 1 completes open items, -1 reopens completed ones, any other value toggles every selected item
				for(Reminder item : store.reminders)
					if(item.isSelected() && item.status!=999
						&& (state==1 ? !item.isCompleted : state!=-1 || item.isCompleted))
						TaskEventsFragment.toggleTaskCompleted(((SelectionMenuClickListener)wrapper.target).fragment, store.reminders.indexOf(item));

				((SelectionMenuClickListener)wrapper.target).fragment.updateHideShowButton();
				((SelectionMenuClickListener)wrapper.target).fragment.selectionDoneView.callOnClick();

				break;

			default:
				CheckItemClickListener listener = (CheckItemClickListener)target;
				final int pos = index;
				Reminder item = (Reminder) data;

				TaskEventsFragment.toggleTaskCompleted((TaskEventsFragment)listener.owner, pos);
				((TaskEventsFragment)listener.owner).taskAdapter.a.d(pos, 1);

				((TaskEventsFragment)listener.owner).updateHideShowButton();
				// When swipeState is not 1, an open swipe menu on this row is closed first; all
				// rows are then made clickable only if the state ends at 1.
				if(((TaskEventsFragment)listener.owner).swipeActions.swipeState != 1) {
					// close the open swipe menu when it belongs to this row
					if( ((TaskEventsFragment)listener.owner).swipeActions.currentViewHolder!=null &&

						((TaskEventsFragment)listener.owner).swipeActions.currentViewHolder.getPosition()==pos 
					)
					{
						((TaskEventsFragment)listener.owner).swipeActions.swipeState = 1;
						((TaskEventsFragment)listener.owner).swipeActions.currentViewHolder = null;
					}
					boolean state1 = ((TaskEventsFragment)listener.owner).swipeActions.swipeState == 1;
					for(int i=0;i<((TaskEventsFragment)listener.owner).taskRecyclerView.getChildCount();i++)
						((TaskEventsFragment)listener.owner).taskRecyclerView.getChildAt(i).setClickable(state1);
				}

				((TaskEventsFragment)listener.owner).mainHandler.removeCallbacks(((TaskEventsFragment)listener.owner).deferredRunnable);
				// deferredRunnable was just removed from the handler, so repeated taps leave at
				// most one pending. Only a non-blank repeatRule posts a new one after 680 ms, and
				// on API 29+ CheckItemClickListener ignores taps while it waits.
				if(!item.repeatRule.trim().isEmpty()) 
					((TaskEventsFragment)listener.owner).mainHandler.postDelayed(((TaskEventsFragment)listener.owner).deferredRunnable = new androidx.activity.i_2(23,listener), 680);
		}
	}

}
