/*
 * Routes one broadcast receiver class to many kinds of target: each instance holds a target object
 * and an integer kind, and onReceive switches on the kind, casts the target to the type that case
 * expects and runs that target's handling. The typed constructors fix the kind for each fragment
 * or dialog type (3 and 5 to 10). The listener constructor fixes 19, and the two generic
 * constructors accept any pairing. Kind and target must agree, because each case casts the target
 * to its own type and a mismatch throws ClassCastException. Kinds outside 0 to 18 fall to the
 * default branch, which only acts on the TRIGGERS_AVAILABLE action.
 */
package app.animation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.ny0;
import com.google.android.gms.internal.ads.oc;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.vf0;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.wh0;
import com.google.android.gms.internal.ads.wq1;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.ads.AdTask;

import app.constraints.BroadcastStateTracker;
import app.constraints.NetworkStateTracker;

import app.launcher.UrlLauncher;

import app.logging.Logger;

import app.measurement.Flags;
import app.measurement.RemoveAdsClickListener;

import app.receivers.ReceiverRegistry;

import ui.DashboardFragment;
import app.ui2.OperationSettingsFragment;
import app.ui2.Reminder;
import app.ui2.ReminderStore;
import app.ui2.RepeatLevelFragment;
import app.ui2.RewardsCoinsDialog;
import app.ui2.RewardsFragment;
import app.ui2.SettingsFragment;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;

/**
 * One instance serves exactly one target, so each target that must hear broadcasts needs its own
 * registered instance.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for the wrapped target.
    public int kind;
    /**
     * Set once by every constructor; its runtime type must be the type that the case for kind
     * casts it to.
     */
    public final Object target;


    /**
     * Kind 19 matches no case label, so these receivers always run the default branch.
     */
    public DispatchReceiver(RemoveAdsClickListener listener) {
        this.kind = 19;
        this.target = listener;
    }

    /**
     * Both generic constructors store the same two fields in swapped parameter order and do not
     * check that the target fits the kind.
     */
    public DispatchReceiver(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    public DispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each typed constructor delegates with the kind whose case casts the target back to that
     * parameter's type.
     */
    public DispatchReceiver(DashboardFragment dashboardFragment) {
        this(3, dashboardFragment);
    }

    public DispatchReceiver(RepeatLevelFragment repeatLevelFragment) {
        this(5, repeatLevelFragment);
    }

    public DispatchReceiver(RewardsCoinsDialog rewardsCoinsDialog) {
        this(6, rewardsCoinsDialog);
    }

    public DispatchReceiver(RewardsFragment rewardsFragment) {
        this(7, rewardsFragment);
    }

    public DispatchReceiver(SettingsFragment settingsFragment) {
        this(8, settingsFragment);
    }

    public DispatchReceiver(TaskEventDetailFragment taskEventDetailFragment) {
        this(9, taskEventDetailFragment);
    }

    public DispatchReceiver(TaskEventsFragment taskEventsFragment) {
        this(10, taskEventsFragment);
    }


    /**
     * Nothing follows the switch, so a case ending in break behaves the same as one ending in
     * return.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind){
            case 0:
                ((BroadcastCallback) this.target).onBroadcast();
                break;

            case 1:
                // A null intent is ignored; any non-null intent goes to the tracker whatever its
                // action.
                if (intent != null) {
                    ((BroadcastStateTracker) this.target).handleIntent(intent);
                }
                break;

            case 2:
                // Only the connectivity change action counts; the tracker's state is re-read and
                // stored so its saved value follows the current network.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Logger.get().debug(NetworkStateTracker.TAG, "Network broadcast received");
                    NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                    tracker.setState(tracker.readState());
                }
                return;
            case 3:
                // Only this exact action string is handled; any other action, or a missing one,
                // leaves the dashboard untouched.
                if (intent == null || intent.getAction() == null || !intent.getAction().equals("Broadcast " + "Dashboard_Summary_fragment")) {
                    return;
                }
                // A missing extra reads as 0, so it skips the theme path and only reaches the
                // refresh call in the else branch.
                if (intent.getIntExtra("Local_BroadcastKey", 0) == 2919) {
                    // The theme index defaults to 0 when never saved; for example, theme 0 or 1
                    // passes 99 as the last argument and theme 2 or higher passes 0.
                    final int int1 = ((DashboardFragment)this.target).k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
                    c_2.c0(((DashboardFragment)this.target).Z(), ((DashboardFragment)this.target).a0().findViewById(R.id.dashboard_topMainLayout), int1, (int1 < 2) ? 99 : 0);
                    c_2.c0(((DashboardFragment)this.target).Z(), ((DashboardFragment)this.target).a0().findViewById(R.id.dashboard_layout_top_editlist), int1, (int1 < 2) ? 99 : 0);
                } else {
                    // Key 1 reloads the lists first and sends the exact action that case 10
                    // accepts, so the task events fragment refreshes as well; every non-theme key
                    // then reaches P().
                    if (intent.getIntExtra("Local_BroadcastKey", 0) == 1) {
                        // The repository is initialised with this context before it is queried.
                        TaskRepository.init(context);
                        ((DashboardFragment)this.target).lists = TaskRepository.getListsWithoutDeleteTime();
                        c_2.a0(((DashboardFragment)this.target).X(), "Broadcast TaskEvents_RecyclerView_fragment");
                    }
                    ((DashboardFragment)this.target).P();
                }
                return;

                case 4:
                    // Only the action spelled exactly as "Broadcase Operation_settings_fragment"
                    // is handled; other actions leave the fragment unchanged.
                    if (intent.getAction() != null) {
                        if (Objects.equals(intent.getAction(), "Broadcase Operation_settings_fragment")) {
                            OperationSettingsFragment f = (OperationSettingsFragment)(this.target);
                            Context fragmentContext = f.k();
                            // Throws NullPointerException when the fragment has no context, before
                            // any preference is read.
                            Objects.requireNonNull(fragmentContext);
                            SharedPreferences settings = fragmentContext.getSharedPreferences("OperationSettings",
                                    Context.MODE_PRIVATE);
                            // A time that was never stored reads as 0.
                            f.dailyAlertTime = settings.getLong("Oper_Daily_AlertTime", 0);
                            // A null rootView only skips this label; the requireNonNull check that
                            // follows then throws.
                            final TextView times = f.rootView == null ? null : f.rootView.findViewById(R.id.oper_settings_daily_alerttime);
                            if (times != null) {
                                times.setText(f.formatDailyAlertTime(f.dailyAlertTime));
                            }
                            Objects.requireNonNull(f.rootView);
                            TextView rewardsCoinsAlert = f.rootView.findViewById(R.id.oper_settings_rewardsCoinsAlert);
                            Objects.requireNonNull(rewardsCoinsAlert);
                            // The same preferences object is passed on, so both labels reflect one
                            // read of the settings.
                            f.showRewardsCoinsAlert(settings, rewardsCoinsAlert);
                        }
                    }
                    return;
                case 5:
                    if (intent != null) {
                        if (intent.getAction() != null){
                            // Only this action reaches the fragment's refresh; a null intent or
                            // action does nothing.
                            if (intent.getAction().equals("Broadcast " + "Repeat_level1_fragment")) {
                                ((RepeatLevelFragment)this.target).P();
                            }
                        }
                    }
                    break;
                case 6:
                    if (intent != null) {
                        if (intent.getAction() != null) {
                            // The context is required because the notice text below is loaded from
                            // its resources.
                            if (context != null) {
                                if(intent.getAction().equals("GiveFreeCoinsBecauseNoAds")){

                                    // Only para1 equal to 99 shows the current coin count in the
                                    // switcher and hides the plain text; a missing extra reads as
                                    // 0 and leaves both coin views as they are.
                                    if(intent.getIntExtra("para1", 0) == 99){
                                        ((RewardsCoinsDialog)this.target).coinsText.setText(String.valueOf(((RewardsCoinsDialog)this.target).coinState.coins));
                                        ((RewardsCoinsDialog)this.target).coinsSwitcher.setText(String.valueOf(((RewardsCoinsDialog)this.target).coinState.coins));
                                        ((RewardsCoinsDialog)this.target).coinsSwitcher.setVisibility(View.VISIBLE);
                                        ((RewardsCoinsDialog)this.target).coinsText.setVisibility(View.GONE);

                                    }

                                        ((RewardsCoinsDialog)this.target).rootView.findViewById(R.id.dialogRewards_Claim_layout).setVisibility(View.INVISIBLE);

                                       ((TextView)((RewardsCoinsDialog)this.target).rootView.findViewById(R.id.dialogRewards_notice)).setText(context.getString(R.string.NoVideoAd));
                                }

                            }
                        }
                    }
                    break;
                case 7:
                    if (intent != null) {
                        if (intent.getAction() != null) {
                            if (context != null) {
                                if(intent.getAction().equals("GiveFreeCoinsBecauseNoAds")){

                                    // Same handling as the dialog in case 6, plus a blink on the
                                    // switcher when para1 is 99.
                                    if(intent.getIntExtra("para1", 0) == 99){

                                        ((RewardsFragment)this.target).coinsText.setText(String.valueOf(((RewardsFragment)this.target).rewardsData.coins));
                                        ((RewardsFragment)this.target).coinsSwitcher.setText(String.valueOf(((RewardsFragment)this.target).rewardsData.coins));
                                        ((RewardsFragment)this.target).coinsSwitcher.setVisibility(View.VISIBLE);
                                        ((RewardsFragment)this.target).coinsText.setVisibility(View.GONE);

                                        // Fade from transparent to opaque over 190 ms after a 20
                                        // ms offset. Eight REVERSE repeats give nine passes, about
                                        // 1710 ms in all, and the odd pass count ends on a forward
                                        // pass at full opacity.
                                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                                        anim.setDuration(190);
                                        anim.setStartOffset(20);
                                        anim.setRepeatMode(Animation.REVERSE);
                                        anim.setRepeatCount(8);

                                        ((RewardsFragment)this.target).coinsSwitcher.startAnimation(anim);
                                    }

                                    ((RewardsFragment)this.target).rootView.findViewById(R.id.rewards_ClaimCoins).setVisibility(View.INVISIBLE);

                                    ((TextView)((RewardsFragment)this.target).rootView.findViewById(R.id.rewards_notice)).setText(context.getString(R.string.NoVideoAd));
                                }

                            }
                        }
                    }
                    break;
                case 8:
                    // Only this action repaints the settings top layout; anything else is ignored.
                    if (intent != null && intent.getAction() != null && intent.getAction().equals("BroadcastTheme Settings_fragment")) {
                        c_2.f0(((SettingsFragment)this.target).k(), ((SettingsFragment)this.target).a0().findViewById(R.id.settings_topMainLayout));
                    }
                    return;
                case 9:
                    // Only this exact action triggers the detail fragment's refresh.
                    if (intent != null)
                        if (intent.getAction() != null &&
                                intent.getAction().equals("Broadcast_TaskEvent_Detail_fragment"))
                            ((TaskEventDetailFragment)this.target).P();
                    return;
                case 10:
                    // This is the action that case 3 sends after reloading lists, so a dashboard
                    // list reload lands here too.
                    if (intent == null || intent.getAction() == null || !intent.getAction().equals("Broadcast TaskEvents_RecyclerView_fragment")) {
                        return;
                    }
                    // Key 2919 only re-applies the theme, using the same 99-or-0 rule as case 3,
                    // and refreshes without reloading tasks.
                    if (intent.getIntExtra("Local_BroadcastKey", 0) == 2919) {
                        final int int2 = ((TaskEventsFragment)this.target).k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
                        c_2.c0(((TaskEventsFragment)this.target).Z(), ((TaskEventsFragment)this.target).a0().findViewById(R.id.taskevents_topMainLayout), int2, (int2 < 2) ? 99 : 0);
                        ((TaskEventsFragment)this.target).P();
                    } else {
                        ((TaskEventsFragment)this.target).reloadPending = true;
                        ((TaskEventsFragment)this.target).P();
                        ((TaskEventsFragment)this.target).loadTasks();
                        final TaskEventsFragment f = ((TaskEventsFragment)this.target);

                        TaskEventsFragment.sortTasks(f.sortMode, f.jobNo, f.showCompleted, f.currentList.uuid, ReminderStore.getInstance().reminders, false);
                        f.recalculateIndents();
                        // Restore the previous selection when the list size is unchanged
                        if (f.selectedStates.length == ReminderStore.getInstance().reminders.size()) {
                            // Reminders are matched to saved states by position. For example,
                            // states {0,1,0} with three reminders mark only the second one; flags
                            // are only set, never cleared.
                            final Iterator<Reminder> iterator = ReminderStore.getInstance().reminders.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                final Reminder reminder = iterator.next();

                                if (f.selectedStates[index] == 1) {
                                    reminder.setSelected(true);
                                }

                                ++index;
                            }
                        }
                    }
                    return;

                case 11:
                    // throw null always raises NullPointerException here unless hh1.o throws
                    // first, so this case never returns normally.
                    hh1.o(this.target);
                    throw null;
                case 12:
                    ReceiverRegistry registry = (ReceiverRegistry) this.target;
                    // The registry is locked while its map is scanned and while the matching
                    // receivers run, so those receivers execute with the lock held.
                    synchronized (registry) {
                        ArrayList<BroadcastReceiver> arrayList = new ArrayList();
                        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.receivers.entrySet()) {
                            IntentFilter intentFilter = entry.getValue();
                            // A receiver is chosen when its filter lists the intent's action;
                            // other filter parts are not compared.
                            if (intentFilter.hasAction(intent.getAction())) {
                                arrayList.add(entry.getKey());
                            }
                        }
                        int size = arrayList.size();
                        // Matches are dispatched in the order the map's iteration produced them,
                        // each with the same context and intent.
                        for (int i = 0; i < size; i++) {
                            BroadcastReceiver receiver = arrayList.get(i);
                            receiver.onReceive(context, intent);
                        }
                    }
                    return;
                case 13:
                    // Objects.equals tolerates a null action; any action other than these two
                    // leaves the flag unchanged.
                    if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                        ((UrlLauncher)this.target).userPresent = true;
                    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((UrlLauncher)this.target).userPresent = false;
                    }
                    return;

                case 14:
                    ((oc) this.target).c();
                    return;
                case 15:
                    ((wd) this.target).c(3);
                    return;

                case 16:
                    // Map the active connection to a network type code
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Stays 0 when no ConnectivityManager is available or the lookup throws before
                    // any assignment.
                    int networkType = 0;
                    if (connectivityManager != null) {
                        try {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            // No active network, or one that is not connected, gives code 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                            } else {
                                int type = activeNetworkInfo.getType();
                                // Type 0 uses the subtype switch in the outer else branch, and
                                // types 4 and 5 use an identical switch below. Type 1 gives 2, 6
                                // gives 5, 9 gives 7 and any other type gives 8.
                                if (type != 0) {
                                    if (type == 1) {
                                        networkType = 2;
                                    } else if (type != 4 && type != 5) {
                                        if (type == 6) {
                                            networkType = 5;
                                        } else if (type != 9) {
                                            networkType = 8;
                                        } else {
                                            networkType = 7;
                                        }
                                    } else {
                                        // Subtype examples: 1 or 2 give 3, 13 gives 5, 18 gives 2,
                                        // and 19 or any unlisted subtype gives 6.
                                        switch (activeNetworkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                networkType = 3;
                                                break;
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                networkType = 4;
                                                break;
                                            case 13:
                                                networkType = 5;
                                                break;
                                            case 18:
                                                networkType = 2;
                                                break;
                                            case 19:
                                            default:
                                                networkType = 6;
                                                break;
                                            // Subtype 20 gives 9 only when tl0.a is at least 29;
                                            // otherwise it breaks out with networkType still 0.
                                            case 20:
                                                if (tl0.a >= 29) {
                                                    networkType = 9;
                                                    break;
                                                } else {
                                                    break;
                                                }
                                        }
                                    }
                                } else {
                                    // Same subtype mapping as the block for types 4 and 5, applied
                                    // to type 0.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 19:
                                        default:
                                            networkType = 6;
                                            break;
                                        case 20:
                                            if (tl0.a >= 29) {
                                                networkType = 9;
                                                break;
                                            } else {
                                                break;
                                            }
                                    }
                                }
                            }
                        } catch (SecurityException ignored) {
                        }
                    }
                    // Only code 5 with tl0.a at least 31 takes this path. It registers a callback
                    // built from the target on the main executor, unregisters it at once and
                    // returns without calling vf0.h; a RuntimeException here falls through and
                    // reports 5.
                    if (tl0.a >= 31 && networkType == 5) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            Objects.requireNonNull(telephonyManager);
                            me0 callback = new me0((vf0) this.target);
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                            return;
                        } catch (RuntimeException ignored) {
                        }
                    }
                    // Every other outcome reports the computed code to the target.
                    vf0.h((vf0) this.target, networkType);
                    return;

                case 17:


                    // SCREEN_OFF passes true and sets b to true, SCREEN_ON passes false and sets b
                    // to false; each call also passes the target's current c, and any other action
                    // changes nothing.
                    if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                        ((ny0) this.target).a(true,((ny0) this.target).c);

                        ((ny0) this.target).b = true;
                        return;
                    }
                    if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                        ((ny0) this.target).a(false,((ny0) this.target).c);

                        ((ny0) this.target).b = false;
                    }




                    return;

                case 18:

                    // The sticky intent replayed at registration is skipped, so only broadcasts
                    // that arrive afterwards reach the listener.
                    if (isInitialStickyBroadcast()) return;
                    vy0 listener = (vy0)this.target;
                    // The conversion uses the context, the intent and the listener's own j and i
                    // fields, and its result goes back to the listener.
                    listener.c(wq1.c(context, intent, (wh0) listener.j, (mu0) listener.i));


                    return;
            default:
                // Also reached by any kind above 18, not only by 19.
                final RemoveAdsClickListener removeAdsClickListener = (RemoveAdsClickListener)this.target;
                // A null intent or a null action only logs a warning; nothing else runs, because
                // no code follows.
                if (intent == null) {
                    RemoveAdsClickListener.checkInitialized(removeAdsClickListener.logger);
                    removeAdsClickListener.logger.warn.print("App receiver called with null intent");
                }
                else {
                    final String action = intent.getAction();
                    if (action == null) {
                        RemoveAdsClickListener.checkInitialized(removeAdsClickListener.logger);
                        removeAdsClickListener.logger.warn.print("App receiver called with null action");
                    }
                    else {
                        // Any other action is logged and dropped.
                        if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            RemoveAdsClickListener.checkInitialized(removeAdsClickListener.logger);
                            removeAdsClickListener.logger.warn.print("App receiver called with unknown action");
                            return;
                        }
                        // ca_2.a() runs on every TRIGGERS_AVAILABLE broadcast, before the flag
                        // check.
                        ca_2.a();
                        // When TRIGGER_NOTIFICATIONS is disabled the broadcast is dropped without
                        // logging.
                        if (!removeAdsClickListener.config.isEnabled((String) null, Flags.TRIGGER_NOTIFICATIONS)) {
                            return;
                        }

                        RemoveAdsClickListener.checkInitialized(removeAdsClickListener.logger);
                        removeAdsClickListener.logger.verbose.print("App receiver notified triggers are available");
                        // checkInitialized is called before each use of the logger and the
                        // scheduler.
                        RemoveAdsClickListener.checkInitialized(removeAdsClickListener.scheduler);
                        // The handling is posted as AdTask kind 12 on the scheduler instead of
                        // running inside onReceive.
                        removeAdsClickListener.scheduler.post(new AdTask(12, removeAdsClickListener));
                    }
                }
        }
    }

}
