/*
 * Handles clicks for several screens in one listener, choosing what to do by the integer kind
 * fixed at construction: 0 backup creation, 1 list deletion, 2 subscription management, 3 repeat
 * level, 4 priority, 5 rewards or remove-ads navigation, 6 adding a subtask, and any other value
 * opening a video. The owner field holds the screen the click acts on, and target holds whatever
 * extra object that kind needs: an Activity, a view, a TextView, a BillingManager or a ViewPager.
 * onClick casts both fields to the types its branch expects, so a listener built with a mismatched
 * kind and objects fails with a ClassCastException on the first click. Some branches write shared
 * settings into ReminderStore before leaving the screen.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.billing.BillingManager;
import app.broadcast.LocalBroadcastHelper;
import app.dispatch.DispatchingCallback;
import app.dispatch2.TypedWrapper;
import app.util.CommonUtils;
import com.garveno.android.mreminder.R;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.c_2;

import java.util.ArrayList;

/**
 * Kinds 0 to 6 each select one branch of onClick; every other value, negative ones included, falls
 * through to the video branch.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Not final, so code holding the listener can switch it to another branch after construction.
     */
    public int kind;
    public final Object owner;
    public final Object target;


    /**
     * General form: the caller must pair the kind with an owner and target of the types that
     * branch casts to.
     */
    public ActionClickListener2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Kind 6: the frame layout is the root view searched for the subtask container, the second add
     * button and the scroll view.
     */
    public ActionClickListener2(final TaskEventDetailFragment taskEventDetailFragment, final View frameLayout) {
        this(taskEventDetailFragment, 6, frameLayout);
    }

    /**
     * Kind 4: the check mark TextView is looked up once, here, so view must already contain
     * checkViewId; a missing id leaves target null and the first click throws.
     */
    public ActionClickListener2(final PrioritySelectFragment prioritySelectFragment, final View view, final int checkViewId) {
        this.kind = 4;
        this.owner = prioritySelectFragment;
        this.target = (TextView) view.findViewById(checkViewId);
    }

    /**
     * Kind 3, built the same way as the priority form: the check TextView is resolved now from
     * checkViewId inside view.
     */
    public ActionClickListener2(final RepeatLevelFragment repeatLevelFragment, final View view, final int checkViewId) {
        this.kind = 3;
        this.owner = repeatLevelFragment;
        this.target = (TextView) view.findViewById(checkViewId);
    }

    // android.view.View.OnClickListener
    @Override
    public final void onClick(View view) {
        String str;
        // i is reused in the priority branch to hold the chosen priority, so the kind is read only
        // here.
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BackupRestoreFragment backupfr  = (BackupRestoreFragment) obj;
                // An open popup takes the click: it is dismissed and nothing else happens.
                if (backupfr.popupWindow != null) {
                    backupfr.popupWindow.dismiss();
                } else  {
                    // Two conditions guard the confirm dialog: the current time must be past
                    // pendingTimestamp, and CoinBalance.requestCoinsOrAsk must return true for the
                    // target Activity with "0", 15 and a TypedWrapper of type 21 around this
                    // listener; short-circuiting means the coin check runs only once the time has
                    // passed.
                    if (System.currentTimeMillis() > backupfr.pendingTimestamp
                        && CoinBalance.getInstance().requestCoinsOrAsk(
                            (Activity) this.target,
                            "0",
                            15,
                            new TypedWrapper(21,
                                    this
                            )
                    )) {
                        backupfr.showConfirmDialog(1, backupfr.q(R.string.Settings_Create_Backup), null, null);
                    }
                    // Runs whenever no popup was open, even when the time or coin check stopped
                    // the dialog.
                    c_2.z("c_BackupRestoreCreateBackup");
                }
                return;
            case 1:
                // All arguments come from the clicked DashboardViewHolder: its adapter supplies
                // the strings, each formatted with the reminder's label, and a DispatchingCallback
                // of type 17 wraps this listener.
                c_2.W(
                        ((DashboardViewHolder) obj).adapter.k(),
                        ((DashboardViewHolder) obj).adapter.s(R.string.delete_list, ((DashboardViewHolder) obj).reminder.label),
                        ((DashboardViewHolder) obj).adapter.s(R.string.delete_list_details, ((DashboardViewHolder) obj).reminder.label),
                        R.drawable.ic_common_delete_forever,
                        new DispatchingCallback(17,
                            this
                            ));
                return;
            case 2:
                c_2.z("c_RemoveAllAdsButtonResubsc");
                RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) obj;
                StringBuilder sb = new StringBuilder();
                // The URL takes the first entry of the purchase's a() list as the sku and the
                // target Activity's package name; the same entry is read again in the check below.
                sb.append("https://play.google.com/store/account/subscriptions?sku="
                        + ((Purchase) ((BillingManager) removeAdsFragment.billingHelper).purchase).a().get(0) + "/?package=" + ((Activity) this.target).getPackageName());
                Uri parse = Uri.parse(sb.toString());

                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The intent goes to f0 and the Activity backs out only when some app resolves the
                // VIEW intent and the sku is non-null; otherwise the click does nothing after the
                // c_2.z call.
                if (intent.resolveActivity(((Activity) this.target).getPackageManager()) != null
                        && ((Purchase) ((BillingManager) removeAdsFragment.billingHelper).purchase).a().get(0) != null) {
                    removeAdsFragment.f0(intent);
                    ((Activity) this.target).onBackPressed();
                }
                return;
            case 3:
                ((TextView) this.target).setVisibility(View.VISIBLE);
                ((TextView) this.target).setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
                // Each repeat option maps to a fixed code string; an unknown id yields an empty
                // string.
                switch (view.getId()) {
                    case R.id.repeat1_layout_custom:
                        str = "MON  6 9";
                        break;
                    case R.id.repeat1_layout_daily:
                        str = "DAY  1 2";
                        break;
                    case R.id.repeat1_layout_hourly:
                        str = "HRL  1 1";
                        break;
                    case R.id.repeat1_layout_monthly:
                        str = "MON  1 5";
                        break;
                    case R.id.repeat1_layout_sixmonths:
                        str = "MON  6 7";
                        break;
                    case R.id.repeat1_layout_threemonths:
                        str = "MON  3 6";
                        break;
                    case R.id.repeat1_layout_twoweeks:
                        str = "WEK  2 4";
                        break;
                    case R.id.repeat1_layout_weekly:
                        str = "WEK  1 3";
                        break;
                    case R.id.repeat1_layout_yearly:
                        str = "YER  1 8";
                        break;
                    default:
                        str = "";
                        break;
                }
                // A space is always appended, so the default case stores " " rather than an empty
                // label.
                ReminderStore.getInstance().label = str + " ";
                StringBuilder m = new StringBuilder();
                m.append("c_Rmd_RepeatLevel1");
                // The suffix keeps the first three characters plus the one at index 5: "WEK  2 4"
                // gives "WEK2" and the tag "c_Rmd_RepeatLevel1WEK2"; an empty code gives
                // "c_Rmd_RepeatLevel1Nevr".
                if (str.isEmpty()) {
                    str = "Nevr";
                } else {
                    str = str.substring(0, 3) + str.charAt(5);
                }
                m.append(str);
                c_2.z(m.toString());
                RepeatLevelFragment.navigateBack((RepeatLevelFragment) this.owner);
                return;
            case 4:
                ((TextView) this.target).setVisibility(View.VISIBLE);
                ((TextView) this.target).setBackgroundResource(R.drawable.ic_common_check_blue_24dp);
                // High 3, medium 2, low 1, none 0; any other id stores 4.
                switch (view.getId()) {
                    case R.id.select_layout_priority_high:
                        i = 3;
                        break;
                    case R.id.select_layout_priority_low:
                        i = 1;
                        break;
                    case R.id.select_layout_priority_medium:
                        i = 2;
                        break;
                    case R.id.select_layout_priority_none:
                        i = 0;
                        break;
                    default:
                        i = 4;
                        break;
                }
                // The chosen priority is stored in the repeatCount field of ReminderStore.
                ReminderStore.getInstance().repeatCount = i;
                // The detail screen is told to refresh only in two-pane mode.
                if (ReminderStore.getInstance().twoPane) {
                    LocalBroadcastHelper.getInstance(((PrioritySelectFragment) obj).X()).sendBroadcast(new Intent("Broadcast_TaskEvent_Detail_fragment"));
                }
                ((PrioritySelectFragment) obj).k().onBackPressed();
                return;
            case 5:
                // With no purchase held by the BillingManager the rewards screen opens; with one,
                // the remove-ads screen opens.
                if ((Purchase) ((BillingManager) this.target).purchase == null) {
                    c_2.h(((SettingsFragment) obj).X(), new RewardsFragment(), null);
                    return;
                } else {
                    c_2.h(((SettingsFragment) obj).X(), new RemoveAdsFragment(), null);
                    return;
                }
            case 6:
                final TaskEventDetailFragment taskEventDetailFragment = (TaskEventDetailFragment) obj;

                // With no last subtask editor, the emptiness check is skipped and a row is always
                // added. When the editor is set, subtasks must hold at least one entry, since the
                // last element is read directly.
                if (taskEventDetailFragment.lastSubtaskEdit != null) {
                    ArrayList<Reminder> subtasks1 = taskEventDetailFragment.subtasks;
                    //  gets the last subtask currently in the list
                    String pendingTitle = subtasks1.get(subtasks1.size() - 1).title;
            //  Checks whether the last subtask is empty or whitespace
                    boolean pending1 = true;
                    // Walks by code point so surrogate pairs are tested as one character; an empty
                    // title never enters the loop and so counts as pending.
                    for (int i1 = 0; i1 < pendingTitle.length();) {
                        int cp = pendingTitle.codePointAt(i1);
                        if (!Character.isWhitespace(cp)) {
                            pending1 = false;
                            break;
                        }
                        i1 += Character.charCount(cp);
                    }

            //  If empty: blinks the EditText,
            //            changes its hint to "required",
            //            focuses it, scrolls down and shows the keyboard
            if (pending1) {
                //  the last subtask is still empty, so no new one is added
                Animation a1 = new AlphaAnimation(0.0f, 1.0f);
                // Fading in over 180 ms, reversing and repeating 6 times gives 7 passes, about
                // 1260 ms of blinking after a 20 ms start offset.
                a1.setDuration(180); a1.setStartOffset(20);
                a1.setRepeatMode(Animation.REVERSE); a1.setRepeatCount(6);
                taskEventDetailFragment.lastSubtaskEdit.setHint(
                        taskEventDetailFragment.q(R.string.RequiredField));
                taskEventDetailFragment.lastSubtaskEdit.setHintTextColor(CommonUtils.resolveColor(
                        taskEventDetailFragment.X(), R.color.red_200));
                taskEventDetailFragment.lastSubtaskEdit.startAnimation(a1);
                taskEventDetailFragment.lastSubtaskEdit.requestFocus();
                ((View) target).findViewById(R.id.taskdetail_scrollView).scrollBy(0, 1500);
                c_2.s(taskEventDetailFragment.X(), true);
                        // Returning here means a second empty row is never added while the last
                        // one is blank.
                        return;
                    }
                }

            // otherwise add a new empty subtask row
                final LinearLayout container = ((View) this.target).findViewById(R.id.taskdetail_layout_subtasks);
                // After the row with empty text is added, the second add button is visible only
                // with more than five visible subtasks.
                taskEventDetailFragment.addSubtaskView(
                        container,
                        "",
                        false,
                        -1,
                        true,
                        taskEventDetailFragment.X());
                ((View) this.target).findViewById(R.id.taskdetail_subtasks_add2)
                    .setVisibility(TaskEventDetailFragment.countVisibleSubtasks(taskEventDetailFragment.subtasks) > 5 ? View.VISIBLE : View.GONE);
                ((View) this.target).findViewById(R.id.taskdetail_scrollView).scrollBy(0, 1500);
                // Called with the same arguments as the empty-row path, so both ends of this
                // branch finish the same way.
                c_2.s(taskEventDetailFragment.X(), true);
                return;
            default:
                // The path at the pager's current page is opened with the fixed type "video/mp4",
                // whatever the file holds.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse((String) ((PhotoViewerFragment) this.owner).photoPaths.get(((ViewPager) this.target).getCurrentItem())), "video/mp4");
                ((PhotoViewerFragment) this.owner).f0(intent2);
                return;
        }
    }
}
