/*
 * One click listener serves several screens: kind picks the action, and host, anchor and extra are
 * cast to whatever that action expects. Kind 0 cancels a pending handler callback and confirms a
 * heads-up alert. Kind 1 submits an app rating and stores when to ask again. Kind 2 indents or
 * outdents the selected tasks. Kind 3 builds and shows the task list's options popup, and any
 * other kind asks for confirmation before deleting a photo. Callers must pass objects that match
 * the kind, or the casts throw ClassCastException.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.garveno.android.mreminder.Alert_HeadsUp_activity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.compat.wrapper.ContentInfoWrapper;
import app.dispatch.DispatchingCallback;
import app.ui2.content.DrawableUtil;
import app.ui2.inflater.PopupMenuInflater;
import app.ui2.menu.IconMenuPopup;
import app.ui2.menu.MenuModel;
import app.ui2.menu.MenuPopupController;
import app.ui2.popup.PopupMenuHelper;
import app.ui2.res.ColorUtil;
import app.ui2.res.ThemeHolder;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class MultiClickListener implements View.OnClickListener {

	/**
	 * host is the screen the action works on; anchor and extra hold kind-specific objects such as
	 * a Handler and Runnable, a RatingBar and preferences editor, or a context and layout.
	 */
	public final Object host;

	public final Object anchor;

	public final Object extra;

	public final int kind;

	public MultiClickListener(Object pHost, Object pAnchor, Object pExtra, int k) {
		kind = k;
		host = pHost;
		anchor = pAnchor;
		extra = pExtra;
	}

	@Override
	public final void onClick(View pView) {
		int kind = this.kind;
		Object e = extra;
		Object a = anchor;
		Object h = host;

		switch (kind) {

			case 0:

				((Handler) a).removeCallbacks((Runnable) e);

				// The handler's queued runnable in extra is removed first, so it does not run
				// after the user has already confirmed with OK.
				Alert_HeadsUp_activity pActivity = (Alert_HeadsUp_activity) h;
				Alert_HeadsUp_activity.handleOkClick(pActivity);

				c_2.z("c_AlertHeadsupOKClick");
				pActivity.finish();
				break;

			case 1:

				AppRaterFragment pFragment = (AppRaterFragment) h;
				// The rating is acted on only when the c_2.M check on the fragment's context
				// passes; the log event and h0 call below run either way.
				if (c_2.M(pFragment.k())) {

					int COUNT_DONT_ASK_NUMBER_DAYS_NEVERASK = 180;
					int COUNT_DONT_ASK_NEVERASK = 0;
					int COUNT_DONT_ASK_NUMBER_DAYS_RATE = 1095;
					int COUNT_DONT_ASK_RATE = 50;
					// Outcomes traced: a rating above 2 with a store app that can open the link
					// stores a 1095-day wait and count 50. Above 2 with no such app, both are 0
					// and nothing is saved. A rating of 2 or fewer stores a 180-day wait and count
					// 3.
					int mFreezePeriod = COUNT_DONT_ASK_NUMBER_DAYS_RATE;
					// -- launch count stored when the rating is 2 stars or fewer
					int mLaunchcounts = 3;
					float nRate = ((RatingBar) a).getRating();
					if (nRate > 2) {

						// -- rate the App : Link to this App in Google Play Store
						Uri pAppStoreUri = Uri.parse("http://play.google.com/store/apps/details?id=" + pFragment.k().getPackageName());
						Intent pIntent = new Intent(Intent.ACTION_VIEW, pAppStoreUri);

						if (pIntent.resolveActivity(pFragment.k().getPackageManager()) != null) {
							pFragment.f0(pIntent);
							mFreezePeriod = COUNT_DONT_ASK_NUMBER_DAYS_RATE;
							mLaunchcounts = COUNT_DONT_ASK_RATE;
						} else {
							mFreezePeriod = COUNT_DONT_ASK_NEVERASK;
							mLaunchcounts = COUNT_DONT_ASK_NEVERASK;
						}
					} else {

						// -- 2 stars or fewer message
						Toast.makeText(pFragment.k(), pFragment.k().getString(R.string.DoneGoBack), Toast.LENGTH_LONG).show();
						mFreezePeriod = COUNT_DONT_ASK_NUMBER_DAYS_NEVERASK;
					}

					// -- if time is positive, set the time
					if (mFreezePeriod > 0) {
						SharedPreferences.Editor edit = (SharedPreferences.Editor) e;
						final long dateTimeLaunch = System.currentTimeMillis();
						// For a 1095-day wait, 1095 × 86,400,000 ms = 94,608,000,000 ms is added
						// to the current time.
						long now = dateTimeLaunch + TimeUnit.DAYS.toMillis(mFreezePeriod);

						// time to launch in milliseconds - UNIX Time
						edit.putLong("datetime_to_launch", now);
						edit.putLong("apprater_launchcounts", mLaunchcounts);
						edit.apply();
					}
				}

				// The rating is truncated to an int, so 3.5 stars logs c_AppRaterSubmitRate3.
				c_2.z("c_AppRaterSubmitRate" + (int) ((RatingBar) a).getRating());
				pFragment.h0(false, false);
				break;

			case 2:

				TaskEventsFragment pFragment2 = (TaskEventsFragment) h;
				int mIndentType = TaskEventsFragment.updateIndentButton(pFragment2, null);
				// Result 1 nests the selected tasks under a parent and 2 un-nests them; any other
				// result skips straight to the reload below.
				if (mIndentType == 1) {

					UUID icurrentListId = null;
					int currentListOrderNo = 0;

					// Tasks are walked in list order. Each unselected top-level task becomes the
					// current parent, and each selected task after it, along with that task's own
					// subtasks, is reparented to it, so nesting stays one level deep. Example: for
					// [A, B*, C*], B and C become children of A.
					for (int m = 0; m < ReminderStore.getInstance().reminders.size(); m++) {

						Reminder item = ReminderStore.getInstance().reminders.get(m);

						if (item.isSelected()) {

							item.setSelected(false);
							// Selected items seen before any parent have nothing to join and are
							// only deselected.
							if (icurrentListId != null) {

								if (pFragment2.taskRepository.countSubtasks(item.id) > 0) {

									for (Reminder mSubItem : pFragment2.taskRepository.getSubtasks(item.id)) {

										mSubItem.parentTaskId = icurrentListId;
										pFragment2.taskRepository.updateTask(mSubItem);
									}
									item.subtaskCount = 0;
								}

								item.parentTaskId = icurrentListId;
								pFragment2.taskRepository.updateTask(item);

								// A negative subtask count on the current parent drops the item
								// from the store and the adapter. Decrementing m keeps the element
								// that shifts into slot m from being skipped.
								if (currentListOrderNo < 0) {
									ReminderStore.getInstance().reminders.remove(item);
									pFragment2.taskAdapter.f(m);
									m--;
								}
							}
						} else {
							// An unselected item with no parentTaskId becomes the parent for the selected
							// items that follow it.
							if (item.parentTaskId == null) {
								icurrentListId = item.id;
								currentListOrderNo = item.subtaskCount;
							}
						}
					}
				} else if (mIndentType == 2) {

					// Outdent makes every selected child task top-level and saves it; selected
					// tasks that are already top-level are only deselected.
					for (Reminder listItem : ReminderStore.getInstance().reminders) {
						if (listItem.isSelected()) {
							listItem.setSelected(false);
							if (listItem.parentTaskId != null) {
								listItem.parentTaskId = null;
								pFragment2.taskRepository.updateTask(listItem);
							}
						}
					}
				}

				// Parent changes move rows, so the list is reloaded, re-sorted, re-indented, and
				// the whole range is redrawn.
				pFragment2.loadTasks();
				TaskEventsFragment.sortTasks(pFragment2.sortMode, pFragment2.jobNo, pFragment2.showCompleted, pFragment2.currentList.uuid, ReminderStore.getInstance().reminders, false);
				pFragment2.recalculateIndents();
				pFragment2.taskAdapter.e(0, ReminderStore.getInstance().reminders.size());

				((LinearLayout) a).setEnabled(false);
				((LinearLayout) e).setEnabled(false);
				ThreadLocal cache = ThemeHolder.cache;
				// With the selection now empty, the two action layouts were disabled above; here
				// the delete and indent/outdent icons are greyed with shadow_4, the indent icon
				// gets its indent image back, and the title shows a count of 0.
				pView.getRootView().findViewById(R.id.taskevents_selection_delete_icon).setBackgroundTintList(
                        ColorStateList.valueOf(ColorUtil.getColor(pFragment2.p(), R.color.shadow_4,null)));
				pView.getRootView().findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
				pView.getRootView().findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundTintList(
                        ColorStateList.valueOf(ColorUtil.getColor(pFragment2.p(), R.color.shadow_4,null)));
				pFragment2.updateSelectionTitle(pView.getRootView(), 0);
				break;

			case 3:

				PopupMenuInflater mMenuInflater;
				final Context pContext = (Context) a;
				// The popup is anchored to the layout in extra. Its item clicks go through a
				// DispatchingCallback built with 20 and this listener.
				PopupMenuHelper pMenuHelper = new PopupMenuHelper(pContext, (LinearLayout) e);

				mMenuInflater = new PopupMenuInflater(pContext);
				MenuModel pMenu = (MenuModel) pMenuHelper.menu;
				mMenuInflater.inflate(R.menu.popup_menu_events, pMenu);

				pMenuHelper.itemClickListener = new DispatchingCallback(20, this);

				final TaskEventsFragment pFragment4 = (TaskEventsFragment) h;
				// The smart list offers no change or delete entries.
				if (pFragment4.currentList.uuid.equals(TaskEventsFragment.SMART_LIST_ID)) {

					pMenu.removeItem(R.id.menu_list_change);
					pMenu.removeItem(R.id.menu_list_delete);
				}

				// The show/hide-completed entry is dropped when the toggle view is invisible or
				// jobNo is 11. Otherwise its title includes completedCount and switches between
				// hide, with a visibility-off icon, and show.
				if (pFragment4.hideShowView.getVisibility() == View.INVISIBLE || pFragment4.jobNo == 11) {
					pMenu.removeItem(R.id.menu_list_showhidecomplete);
				} else {

					MenuItem pShowButtonMenu = pMenu.findItem(R.id.menu_list_showhidecomplete);

					if (pFragment4.showCompleted) {
						pShowButtonMenu.setTitle(pFragment4.s(R.string.HideCompleted, pFragment4.completedCount));
						pShowButtonMenu.setIcon(DrawableUtil.getDrawable(pContext, R.drawable.ic_baseline_visibility_off_24));
					} else {
						pShowButtonMenu.setTitle(pFragment4.s(R.string.ShowCompleted, pFragment4.completedCount));
					}
				}

				// The back-to-my-lists entry exists only in single-pane layout, and its icon
				// depends on whether mode is 1.
				if (ReminderStore.getInstance().twoPane) {
					pMenu.removeItem(R.id.menu_goback_mylists);
				} else {

					MenuItem mHomeHotListMenus = pMenu.findItem(R.id.menu_goback_mylists);

					if (ReminderStore.getInstance().mode == 1) {
						mHomeHotListMenus.setIcon(DrawableUtil.getDrawable(pContext, R.drawable.ic_dashboard_lists_only));
					} else {
						mHomeHotListMenus.setIcon(DrawableUtil.getDrawable(pContext, R.drawable.ic_dashboard_lists_and_buttons));
					}
				}

				MenuItem sortByTitle = pMenu.findItem(R.id.menu_list_sortby);

				int sortTitleId;
				// Modes n and n+10 share a label; for example, 12 gives "Sort by (Creation)" after
				// concatenation. Any unlisted mode is shown as manual.
				switch (pFragment4.sortMode) {
					case 1:
					case 11:
						sortTitleId = R.string.menu_sortDeadline;
						break;
					case 2:
					case 12:
						sortTitleId = R.string.menu_sortCreation;
						break;
					case 3:
					case 13:
						sortTitleId = R.string.menu_sortPriority;
						break;
					case 4:
					case 14:
						sortTitleId = R.string.menu_sortTitle;
						break;
					default:
						sortTitleId = R.string.menu_sortManual;
						break;
				}

				sortByTitle.setTitle(pFragment4.q(R.string.menu_sortBy) + " (" + pFragment4.q(sortTitleId) + ")");

				// The selection entry is removed only when the child count is exactly 2, which
				// makes this value 0.
				int selectionCount = pFragment4.taskRecyclerView.getChildCount() - 2;

				if (selectionCount == 0) {
					pMenu.removeItem(R.id.menu_list_selection_on);
				}

				MenuPopupController pIconHelper = (MenuPopupController) pMenuHelper.popupHelper;
				// Icons are forced both on the controller and on any popup it has already built.
				pIconHelper.forceShowIcon = true;
				IconMenuPopup popup = pIconHelper.popup;
				if (popup != null) {
					popup.setForceShowIcon(true);
				}

				MenuPopupController pPopupHelper = (MenuPopupController) pMenuHelper.popupHelper;
				// The popup is shown only when it is not already visible; a controller without an
				// anchor view throws IllegalStateException instead.
				if (!pPopupHelper.isShowing()) {
					if (pPopupHelper.anchorView == null) {
						throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
					}
					pPopupHelper.showPopup(0, 0, false, false);
				}
				break;

			default:
				// - 5. Image Delete
				PhotoViewerFragment pFragment3 = (PhotoViewerFragment) h;
				// No file is removed here; c_2.W receives the remove-detail text, the cancel icon
				// and a ContentInfoWrapper built with 21 and this listener.
				c_2.W(pFragment3.k(), " ", pFragment3.q(R.string.view_photo_view_removeDetail),
                        R.drawable.ic_common_cancel, new ContentInfoWrapper(21, this));
				c_2.z("f_Rmd_ViewPhotoVideoDelete");
				break;
		}
	}
}
