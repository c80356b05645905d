/*
 * Runs one of many small deferred jobs, chosen by the integer kind D, against the target object E,
 * which each branch casts to the type that job expects. One group of kinds drives toolkit work:
 * fragment and view housekeeping, rebuilding a panel menu, list auto-scrolling, dispatching an
 * observable value, checking a database for invalidated tables, and running background workers.
 * Kinds 16 to 24 act on the reminder app's own screens and fragments, and any unlisted kind runs E
 * as a plain Runnable. A caller must pair each kind with a target of the matching type, or run
 * fails with a ClassCastException. Kinds 6 and 24 post this same instance again, so one object can
 * run many times.
 */
package androidx.activity;

import android.content.Context;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.j0_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.garveno.android.mreminder.Alert_HeadsUp_activity;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.Main_NotificationActivity;
import com.garveno.android.mreminder.R;
import com.google.android.gms.internal.measurement.x4_2;

import app.animation.s0_2;

import callback.ActionCallback;
import app.db.TaskCursor;
import app.dispatch2.TypedWrapper;
import listener.CallbackAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import k.w1_2;

import app.insets.j1_2;
import app.insets.u0_2;

import app.ui2.AlarmToggleListener;
import app.ui2.CheckItemClickListener;
import app.ui2.CoinBalance;
import app.ui2.DashboardClickListener3;
import app.ui2.DateTimePickerDialog;
import app.ui2.DaysOfWeekPickerFragment;
import ui.DashboardFragment;
import app.ui2.Reminder;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.ReminderTypeFragment;
import app.ui2.RepeatLevel2Fragment;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;
import app.ui2.IndexCallback;

import w5.d1_2;
import w5.z0_2;

public final class i_2 implements Runnable {
    /**
     * Chooses the branch of run that executes. It is fixed at construction, so one instance always
     * does the same job.
     */
    public final int D;

    /**
     * The object the chosen branch acts on. Its required type depends entirely on D.
     */
    public final Object E;

    public i_2(int kind, Object target) {
        this.D = kind;
        this.E = target;
    }

    /** Collects the ids of the tables that are marked as invalidated. */
    public final HashSet a() {
        // Collects column 0 of every modification-log row flagged invalidated = 1 into a set, so
        // repeated ids collapse into one entry. An empty set means nothing changed.
        HashSet hashSet = new HashSet();
        // The query goes through the target's field c, so it runs on whatever database connection
        // that object holds and inside any transaction the caller has opened.
        Cursor cursor = ((t1.i_2) this.E).c.g(new x4_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(cursor.getInt(0));
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws partway through the
            // rows.
            cursor.close();
        }
        // Calls g() on the target's field f only when at least one table was found, so a pass that
        // finds no changes leaves f untouched.
        if (!hashSet.isEmpty()) {
            ((t1.i_2) this.E).f.g();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        Reminder reminder = null;
        HashSet invalidated = null;
        switch (this.D) {
            // Swallows exactly two failures, matched by their full message text: the
            // state-already-saved IllegalStateException and the NullPointerException raised when
            // there is no host handler. An exception with any other message, or with the same type
            // but different wording, is rethrown.
            case 0:
                try {
                    m_2.z((m_2) this.E);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }
                }
            case 1:
                // Rebuilds panel menu 0 from the window callback stored in the action bar's field
                // E.
                s0_2 actionBar = (s0_2) this.E;
                Window.Callback callback = actionBar.E;
                Menu menu = actionBar.C0();
                j.o_2 menuBuilder = menu instanceof j.o_2 ? (j.o_2) menu : null;
                // w() and v() bracket the rebuild only when the menu is a j.o_2. Because v() sits
                // in finally, it still runs if a callback throws.
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared a second time, so a
                    // half-built panel is never left in place.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 2:
                // Calls a(true) and then invalidateSelf, so the drawable redraws with the new
                // state.
                Object drawable = this.E;
                ((g.b_2) drawable).a(true);
                ((g.b_2) drawable).invalidateSelf();
                return;
            case 3:
                w1_2 listView = (w1_2) this.E;
                // Clears O before the state refresh, so drawableStateChanged sees the cleared
                // value.
                listView.O = null;
                listView.drawableStateChanged();
                return;
            case 4:
                SearchView.SearchAutoComplete complete = (SearchView.SearchAutoComplete) this.E;
                if (complete.I) {
                    ((InputMethodManager) complete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(complete, 0);
                    complete.I = false;
                    return;
                }
                return;
            case 5:
                ((Toolbar) this.E).v();
                return;
            case 6:
                // Runs one auto-scroll frame while R is set. A frame that keeps scrolling reposts
                // this runnable for the next animation frame, and a frame that stops clears R.
                r0.g_2 autoScroll = (r0.g_2) this.E;
                if (autoScroll.R) {
                    // P marks the first frame. It stamps the start time e and last-delta time f
                    // with the current animation time, sets g to -1 (no stop time yet) and h to
                    // 0.5.
                    if (autoScroll.P) {
                        autoScroll.P = false;
                        r0.a_2 scroller = autoScroll.D;
                        scroller.getClass();
                        scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = scroller.e;
                        scroller.h = 0.5f;
                    }
                    r0.a_2 activeScroller = autoScroll.D;
                    // Scrolling continues while no stop time is set (g <= 0), or while the clock
                    // is still within i milliseconds after g, and only as long as i() on the
                    // auto-scroll object returns true.
                    if ((activeScroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= activeScroller.g + activeScroller.i) && autoScroll.i()) {
                        // Q asks for one synthetic ACTION_CANCEL (action 3) to be sent to the view
                        // before scrolling starts. The event is recycled right after dispatch.
                        if (autoScroll.Q) {
                            autoScroll.Q = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroll.F.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // f is set when a frame starts, so zero means no start time was ever
                        // recorded.
                        if (activeScroller.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = activeScroller.a(currentAnimationTimeMillis);
                        // The factor is 4v(1 - v): 0 at v = 0 and v = 1, and 1 at v = 0.5. For
                        // example, v = 0.25 gives -0.25 + 1 = 0.75.
                        float factor = (((-4.0f) * value) * value) + (4.0f * value);
                        // Elapsed time is measured since the previous frame, and f is then moved
                        // forward. With 16 ms elapsed, a factor of 0.75 and d = 2, the list
                        // scrolls by (int)(16 * 0.75 * 2) = 24.
                        long elapsed = currentAnimationTimeMillis - activeScroller.f;
                        activeScroller.f = currentAnimationTimeMillis;
                        autoScroll.T.scrollListBy((int) (((float) elapsed) * factor * activeScroller.d));
                        View view = autoScroll.F;
                        WeakHashMap weakHashMap = u0_2.a;
                        view.postOnAnimation(this);
                        return;
                    }
                    autoScroll.R = false;
                    return;
                }
                return;
            case 7:
                ((u0.e_2) this.E).n(0);
                return;
            case 8:
                // Ends the pending view transition of view c on container b, then calls b() on
                // field d.
                androidx.fragment.app.e_2 transition = (androidx.fragment.app.e_2) this.E;
                transition.b.endViewTransition(transition.c);
                transition.d.b();
                return;
            case 9:
                // Forwards the dismissal to listener B0, passing J0 as the dialog interface.
                androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2) this.E;
                dialogFragment.B0.onDismiss(dialogFragment.J0);
                return;
            case 10:
                ((j0_2) this.E).x(true);
                return;
            case 11:
                // Takes the pending value under lock a and puts sentinel k back in f. Clearing f
                // lets a later post see that no value is pending and schedule a new dispatch. j()
                // is called outside the lock.
                androidx.lifecycle.z_2 liveData = (androidx.lifecycle.z_2) this.E;
                Object pending;
                synchronized (liveData.a) {
                    pending = liveData.f;
                    liveData.f = androidx.lifecycle.z_2.k;
                }
                liveData.j(pending);
                return;
            case 12:
                // Holds the read lock for the whole check and releases it in finally, even after
                // an early return or a logged error.
                Lock lock = ((t1.i_2) this.E).c.h.readLock();
                try {
                    try {
                        lock.lock();
                        // Returns early unless a() is true. compareAndSet(true, false) consumes
                        // the pending-refresh flag, so when several runs are queued only the first
                        // one does a pass. A database already inside a transaction is skipped as
                        // well.
                        if (!((t1.i_2) this.E).a() || !((t1.i_2) this.E).d.compareAndSet(true, false)
                                || ((y1.b_2) ((t1.i_2) this.E).c.c.c()).D.inTransaction()) {
                            return;
                        }
                        // When c.f is set, the log is read inside a transaction: a() begins it,
                        // g() marks it successful, and b() ends it in finally.
                        if (((t1.i_2) this.E).c.f) {
                            y1.b_2 database = (y1.b_2) ((t1.i_2) this.E).c.c.c();
                            database.a();
                            try {
                                invalidated = a();
                                database.g();
                            } finally {
                                database.b();
                            }
                        } else {
                            invalidated = a();
                        }
                    } catch (IllegalStateException | SQLiteException e) {
                        // A closed or failing database is only logged. invalidated then stays
                        // null, and no observer work follows.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    }
                } finally {
                    lock.unlock();
                }
                // Observers are handled only after the lock is released, and only when at least
                // one table id came back.
                if (invalidated != null && !invalidated.isEmpty()) {
                    m.g_2 observers = ((t1.i_2) this.E).h;
                    synchronized (observers) {
                        m.e_2 iterator = (m.e_2) ((t1.i_2) this.E).h.iterator();
                        if (iterator.hasNext()) {
                            ((t1.h_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 13:
                // Resets the pager's scroll state to 0 and then calls p().
                ViewPager pager = (ViewPager) this.E;
                pager.setScrollState(0);
                pager.p();
                return;
            case 14:
                Object worker = this.E;
                try {
                    h2.n_2 result = ((Worker) worker).doWork();
                    ((Worker) worker).I.k(result);
                    return;
                } catch (Throwable th) {
                    ((Worker) worker).I.l(th);
                    return;
                }
            case 15:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.E;
                // An empty or missing delegate class name fails the work at once with an h2.k_2
                // result.
                String className = trackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    h2.o_2.d().c(ConstraintTrackingWorker.N, "No worker to delegate to.");
                    h2.k_2 failure = new h2.k_2();
                    trackingWorker.L.k(failure);
                    return;
                }
                // The factory builds the delegate from the class name. A null delegate also ends
                // in failure.
                trackingWorker.M = trackingWorker.getWorkerFactory().a(trackingWorker.getApplicationContext(), className, trackingWorker.I);
                if (trackingWorker.M == null) {
                    h2.o_2.d().b(ConstraintTrackingWorker.N, "No worker to delegate to.");
                    h2.k_2 failure = new h2.k_2();
                    trackingWorker.L.k(failure);
                    return;
                }
                // Looks up this worker's own spec by its id. A missing spec falls through to the
                // failure result below.
                q2.j_2 workSpec = i2.k_2.k(trackingWorker.getApplicationContext()).g.n().j(trackingWorker.getId().toString());
                if (workSpec != null) {
                    m2.c_2 constraintsTracker = new m2.c_2(trackingWorker.getApplicationContext(), trackingWorker.getTaskExecutor(), trackingWorker);
                    // Tracks constraints for that single spec only, then asks whether constraints
                    // are met for this worker's id.
                    constraintsTracker.b(Collections.singletonList(workSpec));
                    if (constraintsTracker.a(trackingWorker.getId().toString())) {
                        h2.o_2.d().b(ConstraintTrackingWorker.N, String.format("Constraints met for delegate %s", className));
                        try {
                            // The delegate's future is observed through a k.k_2 callback of kind
                            // 11 on the background executor. That callback, not this method,
                            // completes L on this path.
                            e7.a_2 future = trackingWorker.M.startWork();
                            future.a(new k.k_2(trackingWorker, 11, future), trackingWorker.getBackgroundExecutor());
                            return;
                        } catch (Throwable th) {
                            h2.o_2.d().b(ConstraintTrackingWorker.N, String.format("Delegated worker %s threw exception in startWork.", className), th);
                            Object workerLock = trackingWorker.J;
                            synchronized (workerLock) {
                                // If startWork throws, flag K, read under lock J, decides the
                                // outcome: set means retry, clear means failure.
                                if (trackingWorker.K) {
                                    h2.o_2.d().b(ConstraintTrackingWorker.N, "Constraints were unmet, Retrying.");
                                    h2.l_2 retry = new h2.l_2();
                                    trackingWorker.L.k(retry);
                                } else {
                                    h2.k_2 failure = new h2.k_2();
                                    trackingWorker.L.k(failure);
                                }
                            }
                            return;
                        }
                    }
                    // Constraints that are not met produce a retry result rather than a failure.
                    h2.o_2.d().b(ConstraintTrackingWorker.N, String.format("Constraints not met for delegate %s. Requesting retry.", className));
                    h2.l_2 retry = new h2.l_2();
                    trackingWorker.L.k(retry);
                    return;
                }
                h2.k_2 missingSpecFailure = new h2.k_2();
                trackingWorker.L.k(missingSpecFailure);
                return;
            case 16:
                // Stops the alert before finishing the activity.
                Alert_HeadsUp_activity alertActivity = (Alert_HeadsUp_activity) this.E;
                Alert_HeadsUp_activity.stopAlert(alertActivity);
                alertActivity.finish();
                return;
            case 17:
                // Marks the notification type as checked on the fragment that owns the click
                // listener.
                ReminderTypeFragment typeFragment = (ReminderTypeFragment) ((DashboardClickListener3) this.E).owner;
                typeFragment.setTypeChecked(typeFragment.notificationCheck, true);
                return;
            case 18:
                // All fragment setup below happens only when the main container is still empty, so
                // an existing fragment is not added a second time.
                j0_2 fragmentManager = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).V.s();
                if (fragmentManager.A(R.id.fragmentContainer) == null) {
                    androidx.fragment.app.f_2 host = (androidx.fragment.app.f_2) this.E;
                    ReminderStore store = (ReminderStore) host.F;
                    // In two-pane mode a reminder is always selected. Without a selected uuid, the
                    // first draft is used, and a draft is created first if the list is empty.
                    if (store.twoPane) {
                        UUID selectedId = store.selectedUuid;
                        if (selectedId == null) {
                            TaskRepository.open((MainActivity) host.I);
                            ArrayList drafts = TaskRepository.getDrafts();
                            if (drafts.isEmpty()) {
                                TaskRepository.open((MainActivity) ((androidx.fragment.app.f_2) this.E).I);
                                drafts.add(TaskRepository.createDraft((MainActivity) ((androidx.fragment.app.f_2) this.E).I));
                                com.bumptech.glide.c_2.z("err_0015b");
                            }
                            selectedId = ((ReminderDraft) drafts.get(0)).uuid;
                        }
                        DashboardFragment overview = new DashboardFragment();
                        // A finishing or destroyed activity is finished rather than given a
                        // fragment transaction.
                        if (!((MainActivity) ((androidx.fragment.app.f_2) this.E).I).isFinishing() && !((MainActivity) ((androidx.fragment.app.f_2) this.E).I).isDestroyed()) {
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.f(R.id.fragmentContainer, overview, null, 1);
                            transaction.e(false);
                        } else {
                            ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).finish();
                        }
                        // A mode from 1 to 100 opens the list for that mode with no uuid. Zero,
                        // 101 or more, or a negative mode opens the events of the selected uuid
                        // with mode 0. For example, 5 gives newInstance(null, 5), and 999 gives
                        // newInstance(selectedId, 0).
                        int mode = ((ReminderStore) ((androidx.fragment.app.f_2) this.E).F).selectedIndex;
                        TaskEventsFragment eventsFragment = mode != 0 && mode < 101
                                ? TaskEventsFragment.newInstance(null, mode)
                                : TaskEventsFragment.newInstance(selectedId, 0);
                        androidx.fragment.app.k0_2 detailManager = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).V.s();
                        if (!((MainActivity) ((androidx.fragment.app.f_2) this.E).I).isFinishing() && !((MainActivity) ((androidx.fragment.app.f_2) this.E).I).isDestroyed()) {
                            detailManager.getClass();
                            androidx.fragment.app.a_2 detailTransaction = new androidx.fragment.app.a_2(detailManager);
                            detailTransaction.f(R.id.detail_fragmentContainer, eventsFragment, null, 1);
                            detailTransaction.e(false);
                        } else {
                            ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).finish();
                        }
                        if (((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getIntent().getExtras() != null) {
                            Bundle extras = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getIntent().getExtras();
                            // A "TaskId4MainAct" extra opens the detail dialog for that task, with
                            // request code -9896. A malformed uuid string makes UUID.fromString
                            // throw.
                            if (extras.getString("TaskId4MainAct") == null) {
                                com.bumptech.glide.c_2.z("err_0010a");
                            } else {
                                androidx.fragment.app.m_2 detailDialog = TaskEventDetailFragment.newInstance(UUID.fromString(extras.getString("TaskId4MainAct")), -9896);
                                androidx.fragment.app.k0_2 dialogManager = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).V.s();
                                dialogManager.getClass();
                                androidx.fragment.app.a_2 dialogTransaction = new androidx.fragment.app.a_2(dialogManager);
                                // Any fragment still holding the detail tag is removed in the same
                                // transaction before the dialog is added, and the change goes on
                                // the back stack.
                                androidx.fragment.app.q_2 previous = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).V.s().B("fragment_kkk_jjj_tag");
                                if (previous != null) {
                                    dialogTransaction.h(previous);
                                }
                                dialogTransaction.c(null);
                                detailDialog.F0 = false;
                                detailDialog.j0(dialogTransaction);
                            }
                        }
                    } else {
                        // In single-pane mode, 0 shows the dashboard, 999 shows the selected
                        // uuid's events, and any other value shows the list for that mode.
                        int mode = store.selectedIndex;
                        androidx.fragment.app.q_2 content = mode == 0 ? new DashboardFragment()
                                : mode == 999 ? TaskEventsFragment.newInstance(store.selectedUuid, 0)
                                : TaskEventsFragment.newInstance(null, mode);
                        // Saved instance state makes the activity finish here, but the code below
                        // still runs.
                        if ((Bundle) ((androidx.fragment.app.f_2) this.E).G != null) {
                            com.bumptech.glide.c_2.z("err_0012a");
                            ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).finish();
                        }
                        // A failed transaction finishes the activity instead of propagating the
                        // exception.
                        try {
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                            transaction.f(R.id.fragmentContainer, content, null, 1);
                            transaction.e(false);
                        } catch (Exception e) {
                            com.bumptech.glide.c_2.z("err_0012c");
                            ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).finish();
                        }
                        if (((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getIntent().getExtras() != null) {
                            Bundle extras = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getIntent().getExtras();
                            if (extras.getString("TaskId4MainAct") == null) {
                                com.bumptech.glide.c_2.z("err_0010b");
                            } else {
                                TaskEventDetailFragment detailFragment = TaskEventDetailFragment.newInstance(UUID.fromString(extras.getString("TaskId4MainAct")), -9896);
                                androidx.fragment.app.k0_2 detailManager = ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).V.s();
                                detailManager.getClass();
                                androidx.fragment.app.a_2 detailTransaction = new androidx.fragment.app.a_2(detailManager);
                                // The detail fragment is added under "fragment_kkk_jjj_tag", the
                                // same tag the two-pane branch looks up to remove it.
                                detailTransaction.i(com.bumptech.glide.c_2.D(), detailFragment, "fragment_kkk_jjj_tag");
                                detailTransaction.c(null);
                                detailTransaction.e(false);
                            }
                        }
                    }
                }
                com.bumptech.glide.c_2.q0((MainActivity) ((androidx.fragment.app.f_2) this.E).I);
                com.bumptech.glide.c_2.g0((MainActivity) ((androidx.fragment.app.f_2) this.E).I, false);
                // Consent work starts only when flag E is clear and the expiry date from
                // CoinBalance is already in the past.
                if (!((androidx.fragment.app.f_2) this.E).E && CoinBalance.getInstance().getExpiryDate().before(new Date())) {
                    MainActivity activity = (MainActivity) ((androidx.fragment.app.f_2) this.E).I;
                    j4.i_2 adView = MainActivity.adView;
                    activity.getClass();
                    b7.b_2 requestParameters = new b7.b_2();
                    requestParameters.a = false;
                    requestParameters.b = null;
                    requestParameters.c = null;
                    z0_2 consentInformation = (z0_2) ((w5.u0_2) w5.c_2.c(activity).l).a();
                    activity.consentForm = consentInformation;
                    CallbackAdapter successListener = new CallbackAdapter(activity, 2, activity);
                    ActionCallback failureListener = new ActionCallback(2, activity);
                    // Sets e under lock d before the request is queued, so other threads that read
                    // e under that lock see it set.
                    synchronized (consentInformation.d) {
                        consentInformation.e = true;
                    }
                    d1_2 requester = consentInformation.b;
                    requester.getClass();
                    j1_2 consentRequest = new j1_2(requester, activity, requestParameters, successListener, failureListener, 4);
                    // The request runs on executor c. If consentForm.a() is already true,
                    // initMobileAds is called right away without waiting for the request.
                    requester.c.execute(consentRequest);
                    if (activity.consentForm.a()) {
                        activity.initMobileAds();
                    }
                }
                // Maps the stored theme to the value passed to f.v_2.k: 0 gives -1, 1 gives 1, 2
                // gives 2, and anything above 2 also gives 1. For example, 3 gives 1.
                int theme = ((SharedPreferences) ((androidx.fragment.app.f_2) this.E).H).getInt("Oper_AppColorTheme", 0);
                if (theme > 2) {
                    f.v_2.k(1);
                } else if (theme == 0) {
                    f.v_2.k(-1);
                } else if (theme == 1) {
                    f.v_2.k(1);
                } else {
                    f.v_2.k(2);
                }
                // Permission prompts are considered only after "Tutorial_Dashboard" has been set
                // to a nonzero value, and only when countTasks(3) returns at least one task.
                if (((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getSharedPreferences("applicationrater", Context.MODE_PRIVATE).getInt("Tutorial_Dashboard", 0) != 0) {
                    TaskRepository.open((MainActivity) ((androidx.fragment.app.f_2) this.E).I);
                    int count = TaskRepository.countTasks(3);
                    if (count > 0 && !com.bumptech.glide.c_2.f(((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getApplicationContext())) {
                        MainActivity activity2 = (MainActivity) ((androidx.fragment.app.f_2) this.E).I;
                        com.bumptech.glide.c_2.Y(activity2, activity2.getString(R.string.POST_NotificationPermission), ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getString(R.string.PermissionDenied_Notice), new ActionCallback(3, this));
                    }
                    // canScheduleExactAlarms exists only from API 31, so older devices skip the
                    // exact-alarm prompt.
                    if (count > 0 && Build.VERSION.SDK_INT >= 31 && !((AlarmManager) ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getApplicationContext().getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms()) {
                        MainActivity activity3 = (MainActivity) ((androidx.fragment.app.f_2) this.E).I;
                        com.bumptech.glide.c_2.Y(activity3, activity3.getString(R.string.PermissionDenied_Alarms), ((MainActivity) ((androidx.fragment.app.f_2) this.E).I).getString(R.string.PermissionDenied_AlarmsDetails), new TypedWrapper(23, this));
                    }
                }
                return;
            case 19:
                ReminderStore.getInstance().alarmRingtone.stop();
                Main_NotificationActivity notificationActivity = (Main_NotificationActivity) this.E;
                // A notification id of 0 means no notification is attached, so nothing beyond
                // stopping the ringtone happens.
                int notificationId = notificationActivity.getIntent().getIntExtra("alertReceiver_noti_ID", 0);
                if (notificationId != 0) {
                    ((NotificationManager) notificationActivity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel("lkw_NOTIFICATION_MESSAGE", notificationId);
                    if (ReminderStore.getInstance().alarmRingtone != null && ReminderStore.getInstance().alarmRingtone.isPlaying()) {
                        ReminderStore.getInstance().alarmRingtone.stop();
                    }
                    UUID taskId = (UUID) notificationActivity.getIntent().getSerializableExtra("MyFlagCode_Change_this_later");
                    if (taskId != null) {
                        TaskRepository.open(notificationActivity.getApplication());
                        // Loads the task row whose uuid matches the extra. If there is no row,
                        // reminder stays null and is still passed on.
                        Cursor cursor = TaskRepository.database.query("task_table", null, "uuid = ?", new String[]{taskId.toString()}, null, null, null);
                        TaskCursor taskCursor = new TaskCursor(cursor);
                        try {
                            if (taskCursor.getCount() != 0) {
                                taskCursor.moveToFirst();
                                reminder = taskCursor.getReminder();
                            }
                        } finally {
                            // The cursor is closed in finally, even if reading the reminder
                            // throws.
                            taskCursor.close();
                        }
                        com.bumptech.glide.c_2.d(notificationActivity.getApplication(), reminder);
                    }
                }
                return;
            case 20:
                RepeatLevel2Fragment repeatFragment = (RepeatLevel2Fragment) this.E;
                int shownLevel = repeatFragment.frequencyIndex;
                int selectedLevel = repeatFragment.pickedUnit;
                // Acts only when the picked unit differs from the shown one. It then swaps the
                // sub-fragment, updates the label, and records the new index, so a repeat run with
                // no change does nothing.
                if (shownLevel != selectedLevel) {
                    repeatFragment.showSubFragment(selectedLevel, true);
                    repeatFragment.frequencyText.setText(repeatFragment.frequencyLabels[repeatFragment.pickedUnit]);
                    repeatFragment.frequencyIndex = repeatFragment.pickedUnit;
                    return;
                }
                return;
            case 21:
                TaskEventDetailFragment taskDetail = (TaskEventDetailFragment) this.E;
                // The picker is built only once per fragment. If adding it fails, the field is
                // cleared so a later run can build it again, and the shown flags are still set.
                if (taskDetail.datetimePickerFragment == null) {
                    try {
                        j0_2 childManager = taskDetail.l();
                        childManager.getClass();
                        androidx.fragment.app.a_2 pickerTransaction = new androidx.fragment.app.a_2(childManager);
                        // The picker opens on the task's current due date.
                        taskDetail.datetimePickerFragment = DateTimePickerDialog.newInstance("Alarm_DateTime", taskDetail.task.dueDate, 5);
                        pickerTransaction.i(R.id.taskdetail_fragment_datetime_picker, taskDetail.datetimePickerFragment, null);
                        pickerTransaction.e(false);
                    } catch (Exception e) {
                        Log.e("TaskEventDetail", "Could not add date-time picker", e);
                        taskDetail.datetimePickerFragment = null;
                    }
                    taskDetail.datetimeClosing = true;
                    taskDetail.datetimeExpanded = false;
                    return;
                }
                return;
            case 22:
                ((AlarmToggleListener) this.E).owner.notificationText.callOnClick();
                return;
            case 23:
                // Records the list size before reloading, so a shrink can be detected afterwards.
                int previousSize = ReminderStore.getInstance().reminders.size();
                CheckItemClickListener clickListener = (CheckItemClickListener) this.E;
                androidx.fragment.app.t_2 fragmentActivity = ((TaskEventsFragment) clickListener.owner).k();
                if (fragmentActivity != null) {
                    com.bumptech.glide.c_2.j(fragmentActivity);
                }
                ((TaskEventsFragment) clickListener.owner).loadTasks();
                TaskEventsFragment listFragment = (TaskEventsFragment) clickListener.owner;
                TaskEventsFragment.sortTasks(listFragment.sortMode, listFragment.jobNo, listFragment.showCompleted, listFragment.currentList.uuid, ReminderStore.getInstance().reminders, false);
                ((TaskEventsFragment) clickListener.owner).updateHeader();
                // If the list did not shrink, items 0 to size - 1 are refreshed in place, so 4
                // growing to 5 calls e(0, 5). A smaller list, such as 5 shrinking to 4, is reset
                // instead.
                if (previousSize <= ReminderStore.getInstance().reminders.size()) {
                    ((TaskEventsFragment) clickListener.owner).taskAdapter.e(0, ReminderStore.getInstance().reminders.size());
                    return;
                } else {
                    ((TaskEventsFragment) clickListener.owner).resetList();
                    return;
                }
            case 24:
                DaysOfWeekPickerFragment picker = (DaysOfWeekPickerFragment) this.E;
                int lastSentValue = picker.savedValue;
                int currentValue = picker.currentValue;
                // Forwards the value only when it differs from the last one sent. The new value is
                // recorded even when the shown fragment does not implement IndexCallback.
                if (lastSentValue != currentValue) {
                    picker.savedValue = currentValue;
                    androidx.fragment.app.q_2 shownFragment = ((MainActivity) picker.listener).getCurrentFragment().l().A(R.id.mylkwcontent);
                    if (shownFragment instanceof IndexCallback) {
                        ((IndexCallback) shownFragment).onIndexSelected(currentValue);
                    }
                }
                // keeps polling for changes while the picker is shown
                picker.handler.postDelayed(this, 680L);
                return;
            case 25:
                f.k_2 dialog = (f.k_2) this.E;
                // Dismisses the dialog only if it is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 26:
                y2.l_2 billingTask = (y2.l_2) this.E;
                // Calls l(0), reports the result s_2.n through s with the arguments 24 and 6, then
                // hands that same result to the task's a.
                y2.b_2 billingClient = billingTask.E;
                billingClient.l(0);
                y2.g_2 billingResult = y2.s_2.n;
                billingClient.s(24, 6, billingResult);
                billingTask.a(billingResult);
                return;
            case 27:
                com.bumptech.glide.o_2 request = (com.bumptech.glide.o_2) this.E;
                // Passes the request to g() on its own field F.
                request.F.g(request);
                return;
            case 28:
                // Blocks on queue c and passes each removed element to b(), one at a time. An
                // interrupt restores the thread's interrupt flag, and the outer loop then resumes
                // waiting.
                d3.c_2 cleaner = (d3.c_2) this.E;
                cleaner.getClass();
                while (true) {
                    try {
                        while (true) {
                            cleaner.b((d3.b_2) cleaner.c.remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            default:
                // Any unlisted kind runs E as a Runnable. Exceptions are logged under the tag
                // "Executor", while Errors still propagate.
                try {
                    ((Runnable) this.E).run();
                    return;
                } catch (Exception e) {
                    c4.a_2.u("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }
}
