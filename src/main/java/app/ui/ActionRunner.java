/*
 * Runs one of several small actions chosen by kind, acting on target with argument. The same
 * object can serve as a storage task through run(), as a swipe callback through onSwiped(), or as
 * a consumer that fans out to two consumers. run() either deletes stored events by id or records
 * dropped-event counts. onSwiped() opens notification settings, moves or restores selected
 * reminders, or broadcasts a coin award after an ad load error.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.eventcodes.DropReason;

import app.events.DroppedEventRecord;
import app.events.EventScheduler;

import app.eventstore.EventStore;

import app.callbacks.CallbackHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.adloading.LoadAdError;
import app.ads.AdError;
import app.broadcast.LocalBroadcastHelper;
import app.pipeline.Consumer;
import app.pipeline.Target;
import app.storage.StorageTask;

import app.ui2.CoinBalance;
import ui.DashboardFragment;
import app.ui2.ReminderDeleteListener;
import app.ui2.ReminderStore;
import app.ui2.SwipeCallback;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.Reminder;
import app.ui2.TaskRepository;
import app.ui2.TutorialDismissListener;

public final class ActionRunner
        implements SwipeCallback
        , StorageTask
                   , Consumer {
    /**
     * run() only distinguishes 7 from everything else; onSwiped() handles 1, 3, 4 and 5 explicitly
     * and sends every other value to its default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Target observer) {
        // Both target and argument must be Consumers here; the observer reaches target first, then
        // argument.
        Consumer first = (Consumer)target;
        Consumer second = (Consumer)argument;
        first.accept(observer);
        second.accept(observer);
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 7: {
                EventScheduler scheduler = (EventScheduler)target;
                Iterable eventIds = (Iterable)argument;
                EventStore eventStore = (EventStore)scheduler.eventStore;
                // An empty id list skips the statement entirely, so no DELETE with an empty
                // in-list is built or run.
                if (eventIds.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(eventIds);
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventScheduler scheduler = (EventScheduler)target;
                Map eventCounts = (Map)argument;
                for (Map.Entry entry : (Set<Map.Entry>) eventCounts.entrySet()) {
                    // Each map entry becomes one dropped-event record, with the key as given, the
                    // value widened from Integer to long and the reason fixed at INVALID_PAYLOD;
                    // e.g. {"k": 4} records count 4 for "k".
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore metricsStore = (EventStore)scheduler.metricsStore;
                    metricsStore.record(new DroppedEventRecord(count, key, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final void onSwiped() {
        switch (kind) {
            default: {
                AdError error = (LoadAdError)target;
                Activity activity = (Activity)argument;
                int numCoins = 0;
                // Only error code 3 combined with fewer than 10 coins triggers the spend call and
                // sets the broadcast value to 99; any other case broadcasts 0.
                if (error.code == 3 && CoinBalance.getInstance().coins < 10) {
                    CoinBalance.getInstance().spendCoins(activity, CoinBalance.getInstance().coins - 10);
                    numCoins = 99;
                }
                Intent intent = new Intent("GiveFreeCoinsBecauseNoAds");
                intent.putExtra("para1", numCoins);
                // The broadcast is sent in every case, carrying numCoins under para1.
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
                return;
            }
            case 1: {
                CallbackHolder callback = (CallbackHolder)target;
                Context context = (Context)argument;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(268435456);
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                ((DashboardFragment)((TutorialDismissListener)((CallbackHolder)callback.owner).owner).presenter.fragment).startActivity(intent);
                return;
            }
            case 3: {
                TaskEventDetailFragment fragment = (TaskEventDetailFragment)target;
                Activity activity = (Activity)argument;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(268435456);
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                fragment.startActivity(intent);
                // The flag is set only after startActivity returns without throwing.
                fragment.exactAlarmPending = true;
                return;
            }
            case 4: {
                TaskEventsFragment fragment = (TaskEventsFragment)target;
                ReminderStore store = (ReminderStore)argument;
                // Iterates from the last reminder to the first; only selected items whose status
                // is not 999 get store.uuid as listId and are saved through TaskRepository.update.
                for (int i = store.reminders.size() - 1; i >= 0; i--) {
                    if (store.reminders.get(i).isSelected()) {
                        Reminder item = store.reminders.get(i);
                        if (item.status != 999) {
                            store.reminders.get(i).listId = store.uuid;
                            TaskRepository.update(item);
                        }
                    }
                }
                // After the moves, the list is refreshed, the header updated, the reminders
                // re-sorted with the fragment's settings, the change notified, and selection mode
                // closed by clicking selectionDoneView.
                fragment.refreshList();
                fragment.updateHeader();
                TaskEventsFragment.sortTasks(fragment.sortMode, fragment.jobNo, fragment.showCompleted, fragment.currentList.uuid, store.reminders, false);
                fragment.notifyChanged();
                fragment.selectionDoneView.callOnClick();
                return;
            }
            case 5: {
                ReminderDeleteListener listener = (ReminderDeleteListener)target;
                Context context = (Context)argument;
                ReminderStore store = ReminderStore.getInstance();
                int i = store.reminders.size() - 1;
                boolean deleted = false;
                TaskEventsFragment fragment;
                while (true) {
                    // fragment is read on every pass, including the last one when i drops below 0,
                    // so it is set even when the store is empty.
                    fragment = listener.fragment;
                    if (i < 0) {
                        break;
                    }
                    // Same selection rule as kind 4: selected and status not 999.
                    if (store.reminders.get(i).isSelected() && store.reminders.get(i).status != 999) {
                        TaskEventsFragment.restoreTask(fragment, context, i);
                        deleted = true;
                    }
                    i--;
                }
                // Selection is cleared and the view updated only when at least one reminder was
                // restored.
                if (deleted) {
                    for (Reminder item : store.reminders) {
                        item.setSelected(false);
                    }
                    // jobNo 11 takes the broadcast path instead of refreshList().
                    if (fragment.jobNo == 11) {
                        com.bumptech.glide.c_2.b0(fragment.requireContext(), "Broadcast Dashboard_Summary_fragment", 1);
                    } else {
                        fragment.refreshList();
                    }
                    fragment.selectionDoneView.callOnClick();
                }
                return;
            }
        }
    }
}
