/*
 * Opens the selection popup, anchored at topLayout, when its view is clicked. The handler counts
 * selected reminders in ReminderStore and removes the select-complete entry when completed items
 * are hidden. It then shapes either the trash menu (jobNo 11) or the normal menu from that count
 * and the fragment's selection state, and shows the popup with icons forced on. Menu clicks go to
 * a TypedWrapper holding this listener, which is how ListItemAction reaches the fragment.
 */
package app.ui2;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.color.ColorStates;
import app.dispatch2.TypedWrapper;
import app.drawable.DrawableUtil;
import app.inflate.PopupMenuInflater;
import app.popup.PopupMenuHelper;
import app.widget.MenuPopupController;
import app.widget.PopupMenuModel;
import app.widget.PopupPresenter;
import com.garveno.android.mreminder.R;

import java.util.ArrayList;

/**
 * Builds the selection popup: entries are removed or disabled by jobNo, by how many items are
 * selected and by the selection's state.
 */
public final class SelectionMenuClickListener implements View.OnClickListener {
	public final Context context;
	public final LinearLayout topLayout;
	public final LinearLayout layout1;
	public final LinearLayout layout2;
	public final View view;
	public final LinearLayout layout3;
	public final TaskEventsFragment fragment;


	public SelectionMenuClickListener(TaskEventsFragment fragment, FragmentActivity context, LinearLayout topLayout, LinearLayout mainLayout, LinearLayout topSortLayout, View selectionDoneView, LinearLayout recyclerLayout) {
		this.fragment = fragment;
		this.context = context;
		this.topLayout = topLayout;
		this.layout1 = mainLayout;
		this.layout2 = topSortLayout;
		this.view = selectionDoneView;
		this.layout3 = recyclerLayout;
	}

	@Override
	public void onClick(View v) {


		PopupMenuHelper popup = new PopupMenuHelper(context, topLayout);
		new PopupMenuInflater(context).inflate(
			R.menu.popup_menu_selection,(PopupMenuModel) popup.menu
		);

		// Load current reminders
		ReminderStore listStore = ReminderStore.getInstance();
		ArrayList<Reminder> tasks = listStore.reminders;
		int selectedCount=0;
		// With no selected items, the action entries are disabled and greyed.
		for(Reminder item : tasks)
			if(item.isSelected())
				selectedCount++;

		// Type 26 with this listener as target; ListItemAction kind 0 casts wrapper.target back to
		// this class to reach fragment.
		popup.itemClickListener = new TypedWrapper(
			26,
			this
		);
		
		// The select-complete entry stays only when showCompleted is on and the hide/show view is
		// not INVISIBLE.
		if(!fragment.showCompleted || fragment.hideShowView.getVisibility() == View.INVISIBLE)
			((PopupMenuModel)popup.menu).removeItem(R.id.menu_selection_select_complete);


		// Trash
		if(fragment.jobNo == 11) {
			((PopupMenuModel) popup.menu).removeItem(
				R.id.menu_selection_set_complete
			);
			((PopupMenuModel) popup.menu).removeItem(
				R.id.menu_selection_set_indent
			);	
			((PopupMenuModel) popup.menu).removeItem(
				R.id.menu_selection_set_flag
			);	
			((PopupMenuModel) popup.menu).removeItem(
				R.id.menu_selection_change_list
			);																														
			// Restore and delete are looked up after the removals above; both stay in the trash
			// menu.
			MenuItem restoreItem = ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_restore_item
			);

			MenuItem deleteItem = ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_delete_item
			);


			// In the trash, delete takes the menu_delete title and the delete-forever icon.
			deleteItem.setTitle(R.string.menu_delete);
			deleteItem.setIcon(R.drawable.ic_common_delete_forever);	

			if(selectedCount==0) {
				restoreItem.setEnabled(false);
				deleteItem.setEnabled(false);

				restoreItem.setIconTintList(
					ColorStates.colorStateList(
						context, R.color.shadow_3
					)
				);
				deleteItem.setIconTintList(
					ColorStates.colorStateList(
						context, R.color.shadow_3
					)
				);		
			}
			else {
				deleteItem.setIconTintList(
					ColorStates.colorStateList(
						context,R.color.color_red
					)
				);

				// With items selected, restore is disabled and greyed when isOrderValid returns
				// false for the fragment, while delete stays enabled and red.
				if(!TaskEventsFragment.isOrderValid(
					fragment
				)) {
					restoreItem.setEnabled(false);
					restoreItem.setIconTintList(
						ColorStates.colorStateList(
							context, R.color.shadow_3
						)
					);
				}
			}
		}
		else {
			((PopupMenuModel) popup.menu).removeItem(
				R.id.menu_selection_restore_item
			);	

			// These references are taken before any removal, so indentItem is still usable below
			// even after the jobNo check removes it from the menu.
			MenuItem completeItem = ((PopupMenuModel) popup.menu).findItem(R.id.menu_selection_set_complete);
			MenuItem indentItem = ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_set_indent
			);

			MenuItem flagItem = ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_set_flag
			);
			MenuItem changeListItem =  ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_change_list
			);
			MenuItem deleteItem =  ((PopupMenuModel) popup.menu).findItem(
				R.id.menu_selection_delete_item
			);

			// Indent is offered only in job 0.
			if(fragment.jobNo != 0) {
				((PopupMenuModel) popup.menu).removeItem(
					R.id.menu_selection_set_indent
				);		
			}

			// Complete, indent and change-list are disabled with no tint change; only flag and
			// delete get the shadow_3 grey.
			if(selectedCount==0) {

				completeItem.setEnabled(false);
				indentItem.setEnabled(false);
				flagItem.setEnabled(false);
				changeListItem.setEnabled(false);

				deleteItem.setEnabled(false);

				flagItem.setIconTintList(
					ColorStates.colorStateList(
						context,
						R.color.shadow_3
					)
				);

				deleteItem.setIconTintList(
					ColorStates.colorStateList(
						context,
						R.color.shadow_3
					)
				);
			}
			else {
				deleteItem.setIconTintList(
					ColorStates.colorStateList(
						context,
						R.color.color_red
					)
				);

				// A result of 1 keeps the mark-completed title, and any other result switches the
				// entry to mark-incomplete with a circle icon. The flag entry below follows the
				// same rule with type 2.
				if(TaskEventsFragment.selectionState(fragment, 1) == 1) {
					completeItem.setTitle(fragment.q(R.string.menu_markCompleted));
				}
				else {
					completeItem.setTitle(fragment.q(R.string.menu_markIncomplete));
					completeItem.setIcon(DrawableUtil.getDrawable(context, R.drawable.ic_baseline_circle_24));
				}

				if(TaskEventsFragment.selectionState(fragment, 2) == 1) {
					flagItem.setTitle(fragment.q(R.string.menu_setFlag));
				}
				else {
					flagItem.setTitle(fragment.q(R.string.menu_unsetFlag));
					flagItem.setIcon(DrawableUtil.getDrawable(context, R.drawable.ic_baseline_outlined_unflag_24));
				}

				// updateIndentButton with null: 0 disables the entry, 2 turns it into outdent, and
				// any other value leaves it as indent.
				int indentState = TaskEventsFragment.updateIndentButton(fragment, null);
				if(indentState==0)
					indentItem.setEnabled(false);
				else
					if(indentState==2) {
						indentItem.setTitle(
							fragment.q(R.string.menu_setOutdent)
						);
						indentItem.setIcon(
							DrawableUtil.getDrawable(context, R.drawable.ic_common_sub_outdent)
						);
					}

				// a selected subtask may only change list when its parent is selected too
				ArrayList<Reminder> items = listStore.reminders;
				// The scan ends at the first selected item that reaches the disable step, so later
				// items are not examined.
				for(int i=0;i<items.size();i++)
					if(items.get(i).isSelected()) {
						Reminder parentItem = items.get(i);
						if(parentItem.parentTaskId!=null) {
							if(!parentItem.isSelected()) {
								// An item with parentTaskId set counts as a subtask; its parent is the
								// nearest earlier item whose parentTaskId is null.
								int x = i-1;

								while(x>=0 && items.get(x).parentTaskId!=null)
									x--;

								if(x<0)
									continue;
								// Example: [P selected, S1, S2, Q] with S1 and S2 sharing parentTaskId; at
								// S1 the parent P is selected, so S2 is skipped too.
								if(items.get(x).isSelected()) {
									while(i+1<items.size() &&
										parentItem.parentTaskId.equals(
											items.get(i+1).parentTaskId
										)
									)
										i=i+1;
									continue;
								}
							}
							// Reached by every selected subtask, since parentItem is selected here and
							// the parent check above is skipped; one such item disables change-list.
							changeListItem.setEnabled(false);
							break;
						}
					}
			}
		}

		// show popup menu with icons
		((MenuPopupController)popup.controller).forceShowIcon = true;
		// Icons are forced on the controller and, when it exists, on its presenter.
		PopupPresenter presenter = ((MenuPopupController)popup.controller).presenter;
		if(presenter!=null)
			presenter.setForceShowIcon(true);
		// Nothing is shown when the popup is already open; a missing anchor throws instead of
		// showing.
		if (!((MenuPopupController)popup.controller).isShowing()) {
			if(((MenuPopupController)popup.controller).anchor == null)
				throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
			((MenuPopupController)popup.controller).showPopup(0, 0, false, false);
		}
	}
}
