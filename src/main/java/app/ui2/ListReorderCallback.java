/*
 * Drag-to-reorder callback for the dashboard's list rows. Each move step looks up both lists'
 * database row ids by uuid and writes each list's values into the other's row, so the stored order
 * follows the on-screen swap. It then swaps the fragment's in-memory list and notifies the
 * adapter. clearView ends a drag by resetting the start position and, while edit-list mode is
 * active, sending a dashboard-summary refresh broadcast.
 */
package app.ui2;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.db.TaskCursor;
import app.recycler.BaseViewHolder;
import app.recycler.ItemDragCallback;
import com.bumptech.glide.c_2;

import java.util.Collections;
import ui.DashboardFragment;

public final class ListReorderCallback extends ItemDragCallback {

	public final DashboardFragment pFragment;
	/**
	 * Adapter position where the current drag began, or -1 between drags; it is set on the first
	 * onMove of a drag and reset in clearView.
	 */
	public int dragFrom = -1;
	public ReminderDraft fromItem;
	public ReminderDraft toItem;

	public ListReorderCallback(DashboardFragment owner) {
		super(51);
		pFragment = owner;
	}

	@Override
	public final void clearView(RecyclerView recyclerView, BaseViewHolder viewHolder) {
		super.clearView(recyclerView, viewHolder);
		dragFrom = -1; //set back to default

		recyclerView.getAdapter().d();

		// -- Now refresh views
		if (pFragment.editListActive) {
			c_2.b0(pFragment.X(), "Broadcast Dashboard_Summary_fragment", 1);
		}
	}

	@Override
	public final void onMove(RecyclerView recyclerView, BaseViewHolder viewHolder, BaseViewHolder target) {

		int fromPosition = viewHolder.getAdapterPosition();
		int toPosition = target.getAdapterPosition();

		if (toPosition >= recyclerView.getAdapter().a() - 1) {
			//the last row cannot be a drop target
			return;
		}

		if (dragFrom == -1) dragFrom = fromPosition;
		DashboardFragment fragment = pFragment;

		fromItem = fragment.lists.get(fromPosition);
		toItem = fragment.lists.get(toPosition);
		TaskRepository.initDatabase(fragment.k());

		Cursor c2 = TaskRepository.database.query("list_table", null,
				"uuid = ?",
				new String[]{fromItem.uuid.toString()},
				null, null, null);
		TaskCursor cursor = new TaskCursor(c2);

		try {
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				//do the switch
				int fromIndex = cursor.getInt(cursor.getColumnIndex("_id"));

				Cursor c = TaskRepository.database.query("list_table", null,
						"uuid = ?",
						new String[]{toItem.uuid.toString()},
						null, null, null);

				TaskCursor cursor2 = new TaskCursor(c);

				try {
					if (cursor2.getCount() != 0) {
						cursor2.moveToFirst();
						int toIndex = cursor2.getInt(cursor2.getColumnIndex("_id"));

						// Row contents are exchanged, not _id values, so after both updates the
						// row at toIndex holds fromItem and the row at fromIndex holds toItem. If
						// either uuid has no row, nothing is written, but the in-memory swap below
						// still happens.
						ContentValues toRow = TaskRepository.listToContentValues(fromItem);
						TaskRepository.database.update("list_table", toRow, " _Id=?", new String[]{String.valueOf(toIndex)});
						toRow.clear();

						ContentValues fromRow = TaskRepository.listToContentValues(toItem);
						TaskRepository.database.update("list_table", fromRow, " _Id=?", new String[]{String.valueOf(fromIndex)});
					}
				} finally {
					cursor2.close();
				}
			}
		} finally {
			cursor.close();
		}

		// The in-memory swap uses the same positions as the database swap, so fragment.lists keeps
		// matching the adapter rows that the notification below moves.
		Collections.swap(fragment.lists, fromPosition, toPosition);	//Collections.swap works on a list

		// Now, notify the adapter about item changes.
		recyclerView.getAdapter().a.c(fromPosition, toPosition);
	}

	@Override
	public final void onSwiped() {
	}
}
