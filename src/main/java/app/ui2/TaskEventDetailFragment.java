package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.DispatchReceiver;
import app.animation.TaskClickListener;
import app.broadcast.LocalBroadcastHelper;
import app.coins.CoinPromptCallback;
import app.compat.wrapper.ContentInfoWrapper;
import app.db.SafeCursor;
import app.dispatch.DispatchingCallback;
import app.fragment.FragmentTransactionHelper;
import app.imageloader.BasicImageEngine;
import app.mime.MediaType;
import app.photos.PhotoImageEngine;
import app.resources.ColorHelper;
import app.selection.PickerSpec;
import app.selection.PickerSpecHolder;
import app.ui.ActionRunner;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

/**
 * Acts as a dialog fragment. onDateSelected receives dates from the embedded picker, and isEnabled
 * runs the save path on dismiss.
 */
public class TaskEventDetailFragment extends m_2 implements Enableable, DateSelectionListener {
    /**
     * The working copy being edited. hasUnsavedChanges copies the view and ReminderStore values
     * into it, and saveTask writes it out, so edits in views not yet copied are not saved.
     */
    public Reminder task;
    public EditText titleEdit;
    public EditText noteEdit;
    public TextView alarmDatetimeText;
    public LinearLayout datetimeLayout;
    public SwitchCompat datetimeSwitch;
    /**
     * Subtasks of a top-level task. repeatType is reused as a per-row marker: rows added on screen
     * get 1, loaded completed rows get 4, and later code branches on c_2.i(repeatType, 0), 1 and
     * 2.
     */
    public ArrayList<Reminder> subtasks;
    //subtask layout
    public TextView subtasksNumText;
    /**
     * addSubtaskView sets this to the title field of the row it created most recently.
     */
    public EditText lastSubtaskEdit;
    //photos layout
    public final ArrayList<String> photoUris = new ArrayList<>();
    public RecyclerView photosRecycler;
    public PhotoPickerAdapter photoAdapter;
    /**
     * pickPhotos sets this when it asks for storage permission. O shows the denial dialog only
     * when the refusal comes back within 600 ms of this time.
     */
    public long lastPermissionRequestTime;
    //save original state
    public Reminder originalTask;
    public static final int ZERO_INDEX = 0;

    public View photoLine;

    public int orientationState = 0;// non-zero once the screen size class changed
    /**
     * The embedded date-time picker. F cases 3 and 4 replace it, N removes it and sets it to null,
     * and P uses null to hide the picker line.
     */
    public q_2 datetimePickerFragment = null;
    /**
     * Set when the coin prompt is held back while online. After that, isEnabled returns true
     * without showing the prompt again.
     */
    public boolean coinPromptShown = false;
    /**
     * Q clears this, so a dismiss that happens after instance state was saved does not run the
     * save path in onDismiss.
     */
    public boolean canSaveOnDismiss = true;
    public boolean promptOnExit = true;
    /**
     * True only for a task opened with the 999999 position. isEnabled then saves even when
     * hasUnsavedChanges finds nothing, and saveTask also resets the list date.
     */
    public boolean isDuplicate = false;
    /**
     * P registers this receiver in two-pane mode only while it is null, so repeated P calls do not
     * register it twice. N unregisters it and sets it back to null.
     */
    public DispatchReceiver taskEventReceiver;
    /**
     * P reads and clears this flag, and may then turn the datetime switch on.
     */
    public boolean exactAlarmPending = false;
    public boolean reservedFlag = false; // never read

    public View alarmDatetimeLine;

    public FrameLayout datetimePickerFrame;

    public TextView notificationText;

    public TextView alarmText;

    public TextView flashText;

    public View rootView;

    public TextView cancelText;

    public TextView doneText;

    public boolean spareFlag = false; // never read
    public static final int REQUEST_CODE = 0;
    // picker frame state, shared with MultiActionClickListener, DetailsClickListener, SettingSwitchListener, i_2 kind 21
    public boolean datetimeClosing = false;
    public boolean datetimeExpanded = false;

    /**
     * Position 999999 makes H build a duplicate and saveTask insert a new row. Any other position
     * with a found task edits that task.
     */
    public static TaskEventDetailFragment newInstance(UUID taskId, int currentItemPosition) {
        Bundle args = new Bundle();
        args.putSerializable("myapp_task_id", taskId);
        args.putInt("current_events_item_position", currentItemPosition);
        TaskEventDetailFragment fragment = new TaskEventDetailFragment();
        // Both values are read back later from these arguments: H reads the id and position, and
        // saveTask reads the position again.
        fragment.c0(args);
        return fragment;
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        // The ReminderStore singleton is shared with other screens. H seeds it below and P reads
        // it back.
        ReminderStore reminderStore = ReminderStore.getInstance();
        UUID mTaskID = (UUID) J.getSerializable("myapp_task_id");
        TaskRepository.initDatabase(k());
        // A null result means the id has no row, so a fresh task is built under that id.
        task = TaskRepository.findTask(mTaskID);

        if (task == null) {
            task = new Reminder(mTaskID);
            task.title = "";
            Calendar calendar = Calendar.getInstance();
            int currentMinutes = calendar.get(Calendar.MINUTE);
            // Rounds the default due time to the next full hour, at least half an hour away. At
            // 10:20, minute 20 gives +1 hour, 11:20, then minus 20 minutes is 11:00. At 10:45 it
            // gives +2 hours, 12:45, then 12:00.
            int hourOffset = (currentMinutes >= 30) ? 2 : 1;
            calendar.add(Calendar.HOUR, hourOffset);
            calendar.add(Calendar.MINUTE, -currentMinutes);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            task.dueDate = calendar.getTime();
            //no list chosen yet: default to the first list
            if (reminderStore.selectedUuid == null) {
                TaskRepository.initDatabase(k());
                List<ReminderDraft> lists = TaskRepository.getListsWithoutDeleteTime();
                // Assumes at least one list exists; an empty result throws on get(0).
                reminderStore.selectedUuid = lists.get(ZERO_INDEX).uuid;
            }
            task.listId = reminderStore.selectedUuid; //Category
            subtasks = new ArrayList<>();
        } else if (J.getInt("current_events_item_position") == 999999) {
            isDuplicate = true;
            task.title += q(R.string.DuplicateCopy);
            task.isCompleted = false;
            task.deleteTime = null;
            Calendar calendar = Calendar.getInstance();
            if (task.isScheduled) {
                // Example: due yesterday at 08:30 and now 10:00. Today at 08:30 is already past,
                // so the copy is due tomorrow at 08:30. A due date still in the future moves one
                // day on from that date.
                if (task.dueDate.before(new Date())) {
                    // Due date already passed: keep its time of day on the next upcoming day
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(task.dueDate);
                    calendar.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE));
                    calendar.set(Calendar.SECOND, calendar2.get(Calendar.SECOND));
                    calendar.set(Calendar.MILLISECOND, calendar2.get(Calendar.MILLISECOND));
                    Date datetime = calendar.getTime();
                    if (datetime.before(new Date()))
                        calendar.add(Calendar.DATE, 1);

                } else {
                    calendar.setTime(task.dueDate);
                    calendar.add(Calendar.DATE, 1);
                }

                task.dueDate = calendar.getTime();
            }
            if (task.isRepeated) {
                // Month index 1 is February, so the end date is 1 February 1990. isRepeated is
                // cleared so P shows the end-repeat value instead of the done text.
                calendar.set(1990, 1, 1);
                task.repeatEnd = calendar.getTime();
                task.isRepeated = false;
            }
            // Subtasks are not copied into a duplicate; it starts with an empty list.
            subtasks = new ArrayList<>();
        } else if (task.parentTaskId == null) {
            // A null parentTaskId marks a top-level task. saveTask gives subtasks parentTaskId =
            // parent task id, and subtasks get no subtasks of their own.
            TaskRepository.initDatabase(k());
            // Each top-level edit reloads its subtasks from the database. They are written back
            // only by saveTask.
            subtasks = TaskRepository.getSubtasks(task.id);

            for (Reminder subtask : subtasks) {
                // subtitle keeps the title as loaded, so edits can be detected later. Completed
                // subtasks get repeatType 4, which is what later isCompleted checks compare against
                // through c_2.i(repeatType, 2).
                subtask.subtitle = subtask.title;
                if (subtask.isCompleted)
                    subtask.repeatType = 4;
            }
        } else {
            // this is a subtask
            subtasks = new ArrayList<>();
        }
        // Later code calls trim, split and contentEquals on photos, so null is turned into an
        // empty string first.
        if (task.photos == null)
            task.photos = "";

        //save original state
        Reminder temp = task;
        // Built field by field so the baseline does not share the task object. Fields not copied
        // below, such as repeatType, subtitle and flags, keep the defaults set here.
        originalTask = new Reminder(0);
        originalTask.title = "";
        originalTask.isCompleted = false;
        originalTask.isScheduled = false;
        originalTask.isLocation = false;
        originalTask.isFlagged = false;
        originalTask.isRepeated = false;
        originalTask.hasAlarm = false;
        originalTask.hasNotification = true;
        originalTask.hasFlash = false;
        originalTask.repeatRule = "";
        originalTask.note = "";
        originalTask.photos = "";

        originalTask.repeatType = 0;
        originalTask.priority = 0;
        originalTask.status = 0;
        originalTask.subtitle = "";
        originalTask.subtaskCount = 0;
        originalTask.flags = 0;

        originalTask.id = temp.id;
        originalTask.title = temp.title;
        originalTask.dueDate = temp.dueDate;
        originalTask.isCompleted = temp.isCompleted;
        originalTask.isScheduled = temp.isScheduled;
        originalTask.isLocation = temp.isLocation;
        originalTask.isFlagged = temp.isFlagged;
        originalTask.isRepeated = temp.isRepeated;
        originalTask.repeatRule = temp.repeatRule;
        originalTask.repeatEnd = temp.repeatEnd;
        originalTask.note = temp.note;
        originalTask.photos = temp.photos;
        originalTask.priority = temp.priority;
        originalTask.listId = temp.listId;
        originalTask.hasAlarm = temp.hasAlarm;
        originalTask.hasFlash = temp.hasFlash;
        originalTask.hasNotification = temp.hasNotification;
        originalTask.creationTime = temp.creationTime;
        originalTask.deleteTime = temp.deleteTime;
        originalTask.completeTime = temp.completeTime;
        originalTask.parentTaskId = temp.parentTaskId;


        //restoring state after being killed
        if (savedInstanceState != null) {
            // The saved state overrides what was loaded. Q requires listId, dueDate and
            // repeatEnd to be non-null when it writes them.
            task.listId = UUID.fromString(savedInstanceState.getString("mListId"));
            task.priority = savedInstanceState.getInt("mPriority");
            task.dueDate = new Date(savedInstanceState.getLong("mDate"));
            task.repeatEnd = new Date(savedInstanceState.getLong("mRepeatEnd"));
            task.repeatRule = savedInstanceState.getString("mRepeatStr");
            task.photos = savedInstanceState.getString("mPhotos");
            //restore alarm flags
            int logical = savedInstanceState.getInt("Logical");
            task.isScheduled = c_2.i(logical, 1);
            task.hasAlarm = c_2.i(logical, 2);
            task.hasNotification = c_2.i(logical, 3);
            task.hasFlash = c_2.i(logical, 4);
            task.isFlagged = c_2.i(logical, 5);
            //restore subtasks
            if (savedInstanceState.getInt("subtaskSize") > 0) {
                int[] repeatType = savedInstanceState.getIntArray("forSortingOnly");
                boolean[] isCompleted = savedInstanceState.getBooleanArray("subtaskCompleted");
                String[] subtaskTitle = savedInstanceState.getStringArray("subtaskTitle");

                if (repeatType != null) {
                    // Applies saved titles and markers by position. This only works if the
                    // reloaded subtasks come back in the order they had when state was saved.
                    if (repeatType.length > 0 && repeatType.length >= subtasks.size()) {
                        for (int i = 0; i < subtasks.size(); i++) {
                            subtasks.get(i).title = subtaskTitle[i];
                            subtasks.get(i).repeatType = repeatType[i];

                            // Only a change in completion is copied. A newly completed subtask
                            // gets completeTime set to now.
                            if (!subtasks.get(i).isCompleted.equals(isCompleted[i])) {
                                subtasks.get(i).isCompleted = isCompleted[i];
                                if (isCompleted[i])
                                    subtasks.get(i).completeTime = new Date();
                            }
                        }
                    }

                    // add if new subtasks created before configuration change
                    if (repeatType.length > subtasks.size())
                        for (int i = subtasks.size(); i < repeatType.length; i++) {
                            if (!c_2.i(repeatType[i], 1)) {
                                Reminder newTask1 = new Reminder();
                                newTask1.title = subtaskTitle[i];
                                newTask1.dueDate = new Date();
                                newTask1.creationTime = new Date();
                                newTask1.repeatType = repeatType[i];
                                subtasks.add(newTask1);
                            }
                        }
                }
            }
        }

        // ReminderStore holds the working copy of these fields. P and hasUnsavedChanges read them
        // back into task: label to repeatRule, repeatCount to priority, uuid to listId.
        reminderStore.label = task.repeatRule;
        // startDate carries repeatEnd and lastDate carries dueDate, while H seeds the store from
        // the task.
        reminderStore.startDate = task.repeatEnd;
        reminderStore.lastDate = task.dueDate;

        reminderStore.repeatCount = task.priority;
        reminderStore.uuid = task.listId;

        // photos holds photo URIs joined with ", " by joinList.
        if (task.photos != null) {
            if (!task.photos.trim().isEmpty()) {
                String[] aPhotos = task.photos.split(", ");
                Collections.addAll(photoUris, aPhotos);

                //check if ALL images exists
                ContentResolver contentResolver = m().getContentResolver();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                int counter = 0;
                for (String s : photoUris) {
                    Uri imageUri = Uri.parse(s);
                    // Query the MediaStore to get the file path
                    Cursor cursor = contentResolver.query(imageUri, filePathColumn, null, null, null);

                    boolean exist = false;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // Retrieve the file path
                            String filePath = cursor.getString(0);
                            File file = new File(filePath);
                            exist = file.exists();
                        }
                        cursor.close();
                    }

                    if (!exist)
                        photoUris.set(counter, "");
                    counter += 1;
                }
            }
        } // end: if (task.photos != null)
    }

    @Override
    public View I(
            LayoutInflater inflater, ViewGroup container) {
        c_2.z("f_Rmd_TaskEventDetailEdit");
        // Keeps the root in rootView, because P and R look up views through it later.
        View v = inflater.inflate(R.layout.fragment_taskdetail_edit, container, false);
        rootView = v;
        cancelText = v.findViewById(R.id.taskdetail_cancel);
        cancelText.setOnClickListener(new DetailsClickListener(this, 4));
        doneText = v.findViewById(R.id.taskdetail_done);
        doneText.setOnClickListener(new DetailsClickListener(this, 5));

        titleEdit = v.findViewById(R.id.taskdetail_title);

        noteEdit = v.findViewById(R.id.taskdetail_note);
        LinearLayout datetimeSection = v.findViewById(R.id.taskdetail_layout_datetime);
        alarmDatetimeText = v.findViewById(R.id.taskdetail_alarm_datetime);
        datetimeSwitch = v.findViewById(R.id.SwitchCompat_datetime);
        SwitchCompat flagSwitch = v.findViewById(R.id.taskdetail_switchCompat_flag);
        datetimeSwitch.setChecked(task.isScheduled);
        flagSwitch.setChecked(task.isFlagged);

        //alarm notification switches - reflecting alarm type
        notificationText = v.findViewById(R.id.taskdetail_alarm_notification);
        alarmText = v.findViewById(R.id.taskdetail_alarm_alarm);
        flashText = v.findViewById(R.id.taskdetail_alarm_flash);
        subtasksNumText = v.findViewById(R.id.taskdetail_subtasks_num);
        photosRecycler = v.findViewById(R.id.taskdetail_photos_recyclerView);
        // The photos list scrolls horizontally.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        photosRecycler.setLayoutManager(layoutManager);

        titleEdit.setText(task.title);
        noteEdit.setText(task.note);

        View photoIcon = v.findViewById(R.id.taskdetail_photo);
        photoIcon.setOnClickListener(new DetailsClickListener(this, 6));
        TextView photoQtyText = v.findViewById(R.id.taskdetail_photoQty);
        photoQtyText.setOnClickListener(new DetailsClickListener(this));
        v.findViewById(R.id.taskdetail_photo_pick1).setOnClickListener(new DetailsClickListener(this));
        v.findViewById(R.id.taskdetail_photo_pick2).setOnClickListener(new DetailsClickListener(this));

        // An unscheduled task hides the whole datetime section. Otherwise its due date is
        // formatted through c_2.B.
        if (!task.isScheduled)
            datetimeSection.setVisibility(View.GONE);
        else
            alarmDatetimeText.setText(c_2.B(task.dueDate, m()));

        datetimeSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 2, datetimeSection, 0));

        TextView flagIcon = v.findViewById(R.id.taskdetail_flag_icon);
        if (task.isFlagged)
            flagIcon.setVisibility(View.VISIBLE);

        flagSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 3, flagIcon, 0));

        // While a type is off, its icon gets the "off" drawable. The visibility set here is set
        // again a few lines further down.
        if (!task.hasAlarm) {
            alarmText.setVisibility(View.GONE);
            alarmText.setBackgroundResource(R.drawable.ic_baseline_alarm_alarm_off_20);
        }

        if (!task.hasNotification) {
            notificationText.setVisibility(View.GONE);
            notificationText.setBackgroundResource(R.drawable.ic_baseline_alarm_notifications_off_20);
        }

        if (!task.hasFlash) {
            flashText.setVisibility(View.GONE);
            flashText.setBackgroundResource(R.drawable.ic_baseline_alarm_flash_off_20);
        }

        // These three lines decide the final visibility of the type icons, whatever the blocks
        // above set.
        alarmText.setVisibility((task.hasAlarm) ? View.VISIBLE : View.GONE);
        notificationText.setVisibility((task.hasNotification) ? View.VISIBLE : View.GONE);
        flashText.setVisibility((task.hasFlash) ? View.VISIBLE : View.GONE);
        // Each AlarmToggleListener receives the flag value at build time, not a live reference to
        // the task field.
        notificationText.setOnClickListener(new AlarmToggleListener(this, 1, task.hasNotification, notificationText));
        alarmText.setOnClickListener(new AlarmToggleListener(this, 2, task.hasAlarm, alarmText));
        flashText.setOnClickListener(new AlarmToggleListener(this, 3, task.hasFlash, flashText));

        photoLine = v.findViewById(R.id.taskdetail_photo_line);
        photoLine.setVisibility(View.GONE);
        alarmDatetimeLine = v.findViewById(R.id.taskdetail_alarmDatetime_line);

        datetimePickerFrame = v.findViewById(R.id.taskdetail_fragment_datetime_picker);
        LinearLayout datetimeSpaceLayout = v.findViewById(R.id.taskdetail_layout_datetime_picker);
        LinearLayout datetimeSpaceLayout2 = v.findViewById(R.id.taskdetail_layout_datetime_space);

        alarmDatetimeLine.setVisibility(View.GONE);
        TextView alarmDisplayLayout = v.findViewById(R.id.taskdetail_alarm_display);
        View alarmSpace1 = v.findViewById(R.id.taskdetail_alarm_space1);
        View alarmSpace2 = v.findViewById(R.id.taskdetail_alarm_space2);
        // The spacer views get their own listeners for notification and alarm, built the same way
        // as those on the icons.
        alarmSpace1.setOnClickListener(new AlarmToggleListener(this, 1, task.hasNotification, notificationText));
        alarmSpace2.setOnClickListener(new AlarmToggleListener(this, 2, task.hasAlarm, alarmText));
        View icon = v.findViewById(R.id.taskdetail_alarmDatatime_icon);
        icon.setOnClickListener(new DetailsClickListener(this, 7));
        icon = v.findViewById(R.id.taskdetail_alarmMoretime_icon);
        icon.setOnClickListener(new DetailsClickListener(this, 8));
        // A delayed task of kind 21 runs 688 ms after the views are built.
        new Handler().postDelayed(new androidx.activity.i_2(21, this), 688L);

        LinearLayout layoutAlarmDatetime = v.findViewById(R.id.taskdetail_layout_alarm_datetime);
        datetimeLayout = layoutAlarmDatetime;
        // The row listener gets the spacer and picker layouts so it can show and hide them
        // together with the row.
        datetimeLayout.setOnClickListener(new MultiActionClickListener(this, alarmSpace1, alarmSpace2, datetimeSpaceLayout2, alarmDisplayLayout, datetimeSpaceLayout, 2));
        v.findViewById(R.id.taskdetail_datetime_up_arrow).setOnClickListener(new DetailsClickListener(this, 9));

        v.findViewById(R.id.taskdetail_layout_repeat).setOnClickListener(new DetailsClickListener(this, 0));
        // The end-repeat row is made clickable only while isRepeated is false. For a repeated
        // task, P shows the done text and hides the arrow.
        if (!task.isRepeated)
            v.findViewById(R.id.taskdetail_layout_endrepeat).setOnClickListener(new DetailsClickListener(this, 1));

        v.findViewById(R.id.taskdetail_layout_priority).setOnClickListener(new DetailsClickListener(this, 2));

            /*-----task------*/

        if (task.isCompleted) {
            v.findViewById(R.id.taskdetail_layout_repeat).setVisibility(View.GONE);
            v.findViewById(R.id.taskdetail_alarm_line).setVisibility(View.GONE);
            v.findViewById(R.id.taskdetail_layout_endrepeat).setVisibility(View.GONE);
            v.findViewById(R.id.taskdetail_alarmDatetime_line).setVisibility(View.GONE);
            v.findViewById(R.id.taskdetail_endRepeat_line).setVisibility(View.GONE);
            TextView remindMeText = v.findViewById(R.id.taskdetail_remindme);
            remindMeText.setText(R.string.Dashboard_Completed);
            //greying out
            datetimeSwitch.setVisibility(View.GONE);
            datetimeLayout.setClickable(false);
            alarmDatetimeText.setTextColor(remindMeText.getTextColors());
            notificationText.setBackgroundTintList(remindMeText.getTextColors());
            alarmText.setBackgroundTintList(remindMeText.getTextColors());
            flashText.setBackgroundTintList(remindMeText.getTextColors());
        }
        // The three type icons are made unclickable here, after their listeners were set, so taps
        // on them do nothing.
        notificationText.setClickable(false);
        alarmText.setClickable(false);
        flashText.setClickable(false);
        // Only a top-level task, one with a null parentTaskId, gets the list chooser and the
        // subtask section. Subtasks hide both.
        if (task.parentTaskId == null) {
            v.findViewById(R.id.taskdetail_layout_list).setOnClickListener(new DetailsClickListener(this, 3));

            if (!subtasks.isEmpty()) {

                for (int i = 0; i < subtasks.size(); i++) {
                    // Rows for which c_2.i(repeatType, 1) is true are not drawn. isAdded is true
                    // when subtitle is empty, and this picks the crossed icon instead of the trash
                    // icon.
                    if (!c_2.i(subtasks.get(i).repeatType, 1)) {
                        addSubtaskView((LinearLayout) v.findViewById(R.id.taskdetail_layout_subtasks),
                                subtasks.get(i).title, subtasks.get(i).isCompleted, i, subtasks.get(i).subtitle.isEmpty(), X()); //adding with title
                    }
                }
                subtasksNumText.setText(String.valueOf(countVisibleSubtasks(subtasks)));
            }

            if (task.isCompleted)
                v.findViewById(R.id.taskdetail_subtasks_add).setVisibility(View.GONE);
            else {
                v.findViewById(R.id.taskdetail_subtasks_add).setOnClickListener(new ActionClickListener2(this, v));
                v.findViewById(R.id.taskdetail_subtasks_add2).setOnClickListener(new ActionClickListener2(this, v));
                // A second add button appears once there are more than five subtasks.
                if (subtasks.size() > 5) {
                    v.findViewById(R.id.taskdetail_subtasks_add2).setVisibility(View.VISIBLE);
                }
            }
        } else {
            v.findViewById(R.id.taskdetail_layout_list).setVisibility(View.GONE);
            v.findViewById(R.id.taskdetail_layout_list_line).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.taskdetail_layout_subtasks).setVisibility(View.GONE);
        }

        // The same call is made again at the end of isEnabled.
        CoinBalance.getInstance().deductForTime(k());

        return v;
    }

    /**
     * Opens the reminder-type dialog with the current flags, then passes a SettingsLauncher of
     * kind 0 to fragmentManager.V.
     */
    public static void showReminderTypes(TaskEventDetailFragment taskEventDetailFragment, t_2 activity) {
        j0_2 fragmentManager = taskEventDetailFragment.X().V.s();
        // This builds three flags as "1"/"0" in the order hasNotification, hasAlarm, hasFlash.
        // Example: "101" is hasNotification and hasFlash on, hasAlarm off.
        String repeatPicker = (taskEventDetailFragment.task.hasNotification ? "1" : "0") + (taskEventDetailFragment.task.hasAlarm ? "1" : "0") + (taskEventDetailFragment.task.hasFlash ? "1" : "0");
        Bundle args = new Bundle();
        args.putString("REMINDER_TYPES", repeatPicker);
        ReminderTypeFragment repeatDialog = new ReminderTypeFragment();
        repeatDialog.c0(args);
        repeatDialog.k0(fragmentManager, "");

        fragmentManager.V(taskEventDetailFragment, new SettingsLauncher(taskEventDetailFragment, activity, 0));
    }

    /**
     * Returns true when a permission is missing. If notification access is missing, a dialog is
     * shown and the result is true. On Android 14 and later, if full-screen intents are not
     * allowed, a second dialog is shown and the result stays true. Otherwise the result is the
     * notification result alone.
     */
    public static boolean checkAlarmPermissions(TaskEventDetailFragment taskEventDetailFragment) {
        boolean permissionNotGranted = true;//PERMISSION NOT GRANTED
        boolean notificationNotGranted;
        t_2 context = taskEventDetailFragment.k();
        if (context != null && !c_2.N(context)) { //ask for notification permission
            c_2.Y(context, taskEventDetailFragment.q(R.string.Allow_access_to_notification), taskEventDetailFragment.s(R.string.Allow_access_to_notificationDetails, taskEventDetailFragment.q(R.string.Alarm_Notification)), new SettingsLauncher(taskEventDetailFragment, context, 2));
            notificationNotGranted = true;
        } else {
            notificationNotGranted = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null //setting ask for android14 fullscreen notif permission
                && !((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).canUseFullScreenIntent()) {
            c_2.Y(context, taskEventDetailFragment.q(R.string.PermissionDenied_FullScrnNotification), taskEventDetailFragment.q(R.string.PermissionDenied_AlarmWontWork), new SettingsLauncher(taskEventDetailFragment, context, 3));
        } else {
            permissionNotGranted = notificationNotGranted;
        }
        return permissionNotGranted;
    }

    /**
     * Request codes match the launchers. Code 1 is the photo picker in pickPhotos, and code 2 is
     * the camera started in O, which then opens the photo picker.
     */
    @Override
    public void F(int requestCode, int resultCode, Intent data) {
        super.F(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // URIs already in photoUris are skipped, so picking the same image twice keeps
                    // one entry.
                    List<Uri> imagesUris = data.getParcelableArrayListExtra("extra_result_selection");

                    for (int i = 0; i < imagesUris.size(); i++) {
                        if (photoUris.indexOf(imagesUris.get(i).toString()) < 0)
                            photoUris.add(imagesUris.get(i).toString());
                    }
                    updatePhotoViews();
                }
                break;
            case 2:
                pickPhotos();
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    Date newDate = (Date) data.getSerializableExtra("dataPicker_date");
                    // The date moves by whole days so the time of day stays the same. Rounding
                    // absorbs DST changes: a 71-hour difference gives 71 / 24 = 2.96, rounded to 3
                    // days, and 49 hours gives 2 days.
                    long diff = newDate.getTime() - c_2.m0(task.dueDate).getTime(); // Shift by this much both dates
                    int diffInDays = (int) Math.round(diff / (24.0 * 60 * 60 * 1000)); // a DST change makes a day 23 or 25 hours
                    Calendar cal = Calendar.getInstance(); // Locale-specific
                    cal.setTime(task.dueDate);
                    cal.add(Calendar.DATE, diffInDays);
                    task.dueDate = cal.getTime();
                    j0_2 fm = l();
                    a_2 ft = FragmentTransactionHelper.beginTransaction(fm, fm);
                    datetimePickerFragment = DateTimePickerDialog.newInstance(
                            "Alarm_DateTime", task.dueDate, 5);
                    // The picker in the frame is replaced with a new one built on the updated due
                    // date, so it shows that date.
                    ft.i(R.id.taskdetail_fragment_datetime_picker, datetimePickerFragment, null);
                    ft.e(false);
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    Calendar cal = Calendar.getInstance();
                    Date newDate = (Date) data.getSerializableExtra("getMoreTime_datetime");
                    cal.setTime(newDate);
                    // Seconds and milliseconds are zeroed, so the chosen time falls on a whole
                    // minute.
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    task.dueDate = cal.getTime();

                    j0_2 fm = l();
                    a_2 ft = FragmentTransactionHelper.beginTransaction(fm, fm);
                    datetimePickerFragment = DateTimePickerDialog.newInstance(
                            "Alarm_DateTime", task.dueDate, 5);
                    ft.i(R.id.taskdetail_fragment_datetime_picker, datetimePickerFragment, null);
                    ft.e(false);
                }
                break;
        } // end: switch
    }

    /**
     * Reads a fixed-width rule: chars 0 to 3 are the type code, 3 to 6 the count, 6 to 8 the type
     * id, and from 8 on the custom part. A non-empty rule shorter than 8 chars or with non-numeric
     * fields throws. Example: "WEK  2 3" gives count 2 and id 3, which returns the plain weekly
     * text even though the count is 2.
     */
    public static String formatRepeat(Context activity, String repeatType) {
        if (repeatType.trim().isEmpty()) return activity.getString(R.string.Details_Never);
        String text2, customStr = "-custom";
        String numStr = repeatType.substring(3, 6).trim(), customOrder = repeatType.substring(8).trim();
        String repeatTypeText = repeatType.substring(0, 3);
        int repeatTypeId = Integer.parseInt(repeatType.substring(6, 8).trim());
        // Ids up to 8 may return a fixed word, such as daily or hourly. Larger ids always fall
        // through to the plural form with the count.
        boolean isCurtailRepeatType = (repeatTypeId <= 8);
        int repeatCount = Integer.parseInt(numStr);
        switch (repeatTypeText) {
            case "CUS":
                // CUS uses the literal "-custom" as its unit text, not a resource string.
                repeatTypeText = customStr;
                break;
            case "DAY":
                if (isCurtailRepeatType)//curtail repeat
                    return activity.getString(R.string.Repeat_Daily);
                else
                    repeatTypeText = activity.getResources().getQuantityString(R.plurals.days, repeatCount);
                break;
            case "HRL":
                if (isCurtailRepeatType)
                    return activity.getString(R.string.Repeat_Hourly);
                else
                    repeatTypeText = activity.getResources().getQuantityString(R.plurals.hours, repeatCount);
                break;
            case "MON":
                if (isCurtailRepeatType && repeatTypeId == 5)
                    return activity.getString(R.string.Repeat_Monthly);
                else
                    repeatTypeText = activity.getResources().getQuantityString(R.plurals.months, repeatCount);
                break;
            case "WEK":
                if (isCurtailRepeatType && repeatTypeId == 3)
                    return activity.getString(R.string.Repeat_Weekly);
                else
                    repeatTypeText = activity.getResources().getQuantityString(R.plurals.weeks, repeatCount);
                break;
            case "YER":
                if (isCurtailRepeatType)
                    return activity.getString(R.string.Repeat_Yearly);
                else
                    repeatTypeText = activity.getResources().getQuantityString(R.plurals.years, repeatCount);
                break;
            default:
                break;
        } // end: switch ...

        // A non-empty custom part marks the repeat as custom
        if (!customOrder.isEmpty())
            text2 = repeatTypeText + " (" + activity.getString(R.string.Repeat_Custom) + ")";
        else
            text2 = repeatTypeText;

        // A count of 1 leaves out the number, so the result reads as the two framing strings
        // around the unit text.
        text2 = activity.getString(R.string.Every_sometime) + (repeatCount == 1 ? "" : hh1.h(numStr, " ")) + (text2 + activity.getString(R.string.Every_sometime_2));

        return text2;
    }

    /**
     * Joins with ", ", which is the separator H splits on. Entries before the last are skipped
     * when blank, unless keepEmpty is set; the last is always appended. ["a", "", "b"] gives "a,
     * b" with false and "a, , b" with true. An empty list gives "".
     */
    public static String joinList(ArrayList<String> list, boolean keepEmpty) {
        if (!list.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size() - 1; i++) {
                if (keepEmpty || !list.get(i).trim().isEmpty()) {
                    builder.append(list.get(i));
                    builder.append(", ");
                }
            }
            return builder + list.get(list.size() - 1);
        }
        return "";
    }

    @Override
    public void P() {
        g0 = true;
        MainActivity.setAdViewVisibility(View.VISIBLE);
        // Repeat and end-repeat values are copied from the store and shown only for a task that is
        // not completed. A completed task keeps its own values.
        if (!task.isCompleted) {
            task.repeatRule = ReminderStore.getInstance().label;
            TextView repeatText = rootView.findViewById(R.id.taskdetail_repeat);
            repeatText.setText(formatRepeat(m(), task.repeatRule));
            task.repeatEnd = ReminderStore.getInstance().startDate;
            TextView endRepeatText = rootView.findViewById(R.id.taskdetail_endRepeat);
            Calendar cal = Calendar.getInstance();
            // Month index 1 is February. Any repeatEnd earlier than 1 February 2000 is shown as
            // "Never", which covers the 1990 value set for duplicates.
            cal.set(2000, 1, 1);
            if (task.isRepeated) {
                endRepeatText.setText(q(R.string.Details_RepeatDone));
                rootView.findViewById(R.id.taskdetail_endRepeat_arrow).setVisibility(View.INVISIBLE);
            } else if (task.repeatEnd.compareTo(cal.getTime()) < 0) {
                endRepeatText.setText(q(R.string.Details_Never));
            } else {
                endRepeatText.setText(c_2.A(task.repeatEnd));
            }

            LinearLayout endRepeatLayout = rootView.findViewById(R.id.taskdetail_layout_endrepeat);
            View endRepeatLine = rootView.findViewById(R.id.taskdetail_endRepeat_line);

            // The end-repeat row and its line are shown only when there is a repeat rule.
            if (task.repeatRule.trim().isEmpty()) {
                endRepeatLayout.setVisibility(View.GONE);
                endRepeatLine.setVisibility(View.GONE);
            } else {
                endRepeatLayout.setVisibility(View.VISIBLE);
                endRepeatLine.setVisibility(View.VISIBLE);
            }
        }

        // Priority is used to index both label and icon arrays, so the code expects 0 to 4. At 0,
        // the icon background is set to resource 0, which removes any background.
        task.priority = ReminderStore.getInstance().repeatCount;
        String[] priorityPlain = {q(R.string.Details_None), q(R.string.Details_Low), q(R.string.Details_Medium), q(R.string.Details_High), q(R.string.Details_Critical)};
        TextView priority = rootView.findViewById(R.id.taskdetail_priority);
        TextView priorityIcon = rootView.findViewById(R.id.taskdetail_priority_icon);
        priority.setText(priorityPlain[task.priority]);
        int[] iconArray = {0, R.drawable.ic_common_priority_low, R.drawable.ic_common_priority_medium, R.drawable.ic_common_priority_high, R.drawable.ic_common_priority_critical};

        if (task.priority >= 0 && task.priority < iconArray.length) {
            priorityIcon.setVisibility(View.VISIBLE);
            priorityIcon.setBackgroundResource(iconArray[task.priority]);
        }
        updatePhotoViews();
        /*-----Category------*/
        task.listId = ReminderStore.getInstance().uuid;

        if (task.listId == null) {
            task.listId = originalTask.listId;
            if (task.listId == null) {
                TaskRepository.initDatabase(k());
                List<ReminderDraft> lists = TaskRepository.getListsWithoutDeleteTime();
                ReminderStore.getInstance().uuid = lists.get(ZERO_INDEX).uuid;
                task.listId = lists.get(ZERO_INDEX).uuid;
            }
        }

        TextView listText = rootView.findViewById(R.id.taskdetail_list);
        String listTitle = "";

        if (task.listId != null) {
            TaskRepository.initDatabase(X());
            ReminderDraft list1 = TaskRepository.findList(task.listId);

            // The saved list id may point at a list that no longer exists. In that case the first
            // list is used, and the lookup is done again.
            if (list1 == null) {
                TaskRepository.initDatabase(X());
                List<ReminderDraft> lists = TaskRepository.getListsWithoutDeleteTime();
                //the list no longer exists
                ReminderStore.getInstance().uuid = lists.get(ZERO_INDEX).uuid;
                task.listId = lists.get(ZERO_INDEX).uuid;
                TaskRepository.initDatabase(X());
                list1 = TaskRepository.findList(task.listId);
            }
            listTitle = list1.label;
        }
        listText.setText(listTitle);

        if (ReminderStore.getInstance().twoPane && taskEventReceiver == null) {
            taskEventReceiver = new DispatchReceiver(this);
            LocalBroadcastHelper.getInstance(X())
                    .registerReceiver(taskEventReceiver, new IntentFilter("Broadcast_TaskEvent_Detail_fragment"));
        }
        titleEdit.setOnFocusChangeListener(new ReminderFocusListener(this));

        // An empty title, such as on a new task, gets focus at once.
        if (titleEdit.getText().toString().isEmpty()) {
            titleEdit.requestFocus();
            c_2.s(X(), true);
        }

        // Hides the picker line and space left visible when no picker fragment is attached, for
        // example after N removed it.
        if (alarmDatetimeLine.getVisibility() == View.VISIBLE && datetimePickerFragment == null) {
            alarmDatetimeLine.setVisibility(View.GONE);
            rootView.findViewById(R.id.taskdetail_layout_datetime_space).setVisibility(View.GONE);
        }

        if (exactAlarmPending) {
            exactAlarmPending = false;
            boolean alarmsAllowed = false;
            // The switch is turned on only if c_2.f is true, the switch is still off, and exact
            // alarms can be scheduled. Below Android 12 exact alarms count as allowed.
            if (c_2.f(Z()) && !datetimeSwitch.isChecked()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = (AlarmManager) Z().getSystemService(Context.ALARM_SERVICE);
                    alarmsAllowed = alarmManager.canScheduleExactAlarms();
                } else
                    alarmsAllowed = true;
                if (alarmsAllowed)
                    datetimeSwitch.setChecked(true);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        g0 = true;
        int xlarge = (p().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        if (xlarge == Configuration.SCREENLAYOUT_SIZE_LARGE || xlarge == Configuration.SCREENLAYOUT_SIZE_XLARGE)
            orientationState = (orientationState == -1) ? 0 : 1;
        else
            orientationState = (orientationState == 1) ? 0 : -1;
    }

    @Override
    public void Q(Bundle outState) {
        super.Q(outState);
        // Cleared first, so a dismiss that follows saving state will not save the task.
        canSaveOnDismiss = false;
        // mRepeatEnd holds repeatEnd, mRepeatStr holds repeatRule, mPhotos the photo list. H must
        // read the same keys.
        outState.putString("mListId", task.listId.toString());
        outState.putInt("mPriority", task.priority);
        outState.putLong("mDate", task.dueDate.getTime());
        outState.putLong("mRepeatEnd", task.repeatEnd.getTime());
        outState.putString("mRepeatStr", task.repeatRule);
        outState.putString("mPhotos", joinList(photoUris, true));
        //save reminder type, flags
        int inputDialogState = 0;
        inputDialogState = (task.isScheduled) ? inputDialogState + 2 : inputDialogState;
        inputDialogState = (task.hasAlarm) ? inputDialogState + 4 : inputDialogState;
        inputDialogState = (task.hasNotification) ? inputDialogState + 8 : inputDialogState;
        inputDialogState = (task.hasFlash) ? inputDialogState + 16 : inputDialogState;
        inputDialogState = (task.isFlagged) ? inputDialogState + 32 : inputDialogState;
        outState.putInt("Logical", inputDialogState);
        //save checkBox and subtask settings
        outState.putInt("subtaskSize", subtasks.size());
        if (!subtasks.isEmpty()) {
            int[] repeatType = new int[subtasks.size()];
            boolean[] isCompleted = new boolean[subtasks.size()];
            String[] subtaskTitle = new String[subtasks.size()];
            for (int i = 0; i < subtasks.size(); i++) {
                repeatType[i] = subtasks.get(i).repeatType;
                isCompleted[i] = subtasks.get(i).isCompleted;
                subtaskTitle[i] = subtasks.get(i).title;
            }
            outState.putIntArray("forSortingOnly", repeatType);
            outState.putBooleanArray("subtaskCompleted", isCompleted);
            outState.putStringArray("subtaskTitle", subtaskTitle);
        }
    }

    @Override
    public void R() {
        super.R();

        SharedPreferences sharedPref = k().getSharedPreferences(
                "OperationSettings", Context.MODE_PRIVATE);
        int appTheme = sharedPref.getInt("Oper_AppColorTheme", 0);
        c_2.c0(Z(), a0().findViewById(R.id.taskdetail_scrollView), appTheme, 0);
        c_2.c0(Z(), a0().findViewById(R.id.taskdetail_topLayout), appTheme, 0);
        c_2.d0(this, X(), 0, a0().findViewById(R.id.taskdetail_topMainLayout));
    }

    @Override
    public void S() {
        super.S();
        if (orientationState != 0) {
            Intent intent = k().getIntent();
            k().finish();
            f0(intent);
        }
    }

    @Override
    public void N() {
        g0 = true;

        if (datetimePickerFragment != null) {
            j0_2 fm = l();
            a_2 trans = FragmentTransactionHelper.beginTransaction(fm, fm);
            trans.h(datetimePickerFragment);
            trans.e(false);
            datetimePickerFragment = null;
        }

        if (ReminderStore.getInstance().twoPane && taskEventReceiver != null) {
            LocalBroadcastHelper.getInstance(X()).unregisterReceiver(taskEventReceiver);//stop listening
            taskEventReceiver = null;
        }

        c_2.s(k(), false);
    }

    /**
     * This method is not read-only. It copies the title, note and the ReminderStore values into
     * task, forces at least one reminder type on, and rebuilds task.photos. saveTask reads task
     * rather than the views, so this must run before saveTask, as isEnabled does.
     */
    public boolean hasUnsavedChanges() {
        task.title = titleEdit.getText().toString();
        task.note = noteEdit.getText().toString();

        //at least ensure one notification = true
        if (task.hasAlarm || task.hasNotification || task.hasFlash) { /*do nothing*/ } else
            task.hasNotification = true;

        ReminderStore reminderStore = ReminderStore.getInstance();
        task.repeatRule = reminderStore.label;
        task.repeatEnd = reminderStore.startDate;
        task.listId = reminderStore.uuid;
        task.priority = reminderStore.repeatCount;
        // Photos are rebuilt with keepEmpty false, so photos blanked in H drop out of the
        // comparison and out of the save.
        task.photos = joinList(photoUris, false);
        // listId must be non-null here. The subtask checks below run only when every task field
        // matches the baseline.
        if (task.dueDate.equals(originalTask.dueDate)
                && task.hasAlarm == originalTask.hasAlarm && task.hasNotification == originalTask.hasNotification && task.hasFlash == originalTask.hasFlash
                && c_2.m0(task.repeatEnd).equals(c_2.m0(originalTask.repeatEnd))
                && task.isScheduled == originalTask.isScheduled
                && task.isLocation == originalTask.isLocation
                && task.title.contentEquals(originalTask.title)
                && task.note.contentEquals(originalTask.note)
                && task.repeatRule.contentEquals(originalTask.repeatRule)
                && task.photos.contentEquals(originalTask.photos)
                && task.isFlagged == originalTask.isFlagged
                && task.priority == originalTask.priority
                && task.listId.equals(originalTask.listId)
        ) {
            // Only runs when no task field changed. A row for which c_2.i(repeatType, 0) is true
            // counts as a change only when its title has a non-whitespace code point, so an added
            // blank row such as "   " changes nothing.
            for (Reminder subtask : subtasks) {
                int numCodePoint;
                String title;

                if (c_2.i(subtask.repeatType, 0)) {
                    title = subtask.title;
                    int length = title.length();
                    for (int offset = 0; offset < length; offset += Character.charCount(numCodePoint)) {
                        numCodePoint = title.codePointAt(offset);
                        if (!Character.isWhitespace(numCodePoint))
                            return true; //hasUnsavedChanges
                    }
                } else if (c_2.i(subtask.repeatType, 1))
                    return true;
                //if originally not completed && task is completed
                //it is the other way around that also matters ie. originally completed ... now uncompleted
                else if (subtask.isCompleted != c_2.i(subtask.repeatType, 2) || !subtask.subtitle.equals(subtask.title))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void onDateSelected(String dateSelectionType, Date date) {
        switch (dateSelectionType) {
            case "Alarm_DateTime":
                alarmDatetimeText.setText(c_2.B(date, m()));
                task.dueDate = date;
                break;
        }
    }

    /**
     * Returns true when the title is blank, meaning invalid. The field then shows a red required
     * hint and blinks: alpha 0 to 1 over 180 ms, played seven times in alternating directions.
     */
    public boolean validateTitle() {
        boolean invalidTitle = false;
        if (titleEdit.getText().toString().trim().isEmpty()) {
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(180);
            animation.setStartOffset(20); //ms
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(6);
            titleEdit.setHint(q(R.string.RequiredField));
            titleEdit.setHintTextColor(p().getColor(R.color.red_200));
            titleEdit.startAnimation(animation); //disappear fade...appear fade..vice versa
            invalidTitle = true;
        }
        //dialog can be dismissed only with a title or with nothing to save
        if (ReminderStore.getInstance().twoPane) {
            // hasUnsavedChanges runs only when the title is invalid, and it still copies view
            // values into task. The dialog can be cancelled when the title is valid or when
            // nothing would be saved.
            E0 = !invalidTitle || !hasUnsavedChanges();
            Dialog dialog = J0;

            if (dialog != null)
                dialog.setCancelable(E0);
        }
        return invalidTitle;
    }

    @Override
    public Dialog i0() {
        ModalDialog dialog = new ModalDialog(
                this,
                k(),
                D0, 1);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (canSaveOnDismiss)
            isEnabled();
    }

    @Override
    public boolean isEnabled() {
        CoinBalance coinBalance = CoinBalance.getInstance();
        if (hasUnsavedChanges() || isDuplicate) {
            if (validateTitle()) {
                titleEdit.requestFocus();
                // The blank text is cleared so the required hint set by validateTitle shows.
                titleEdit.setText("");
                c_2.s(k(), true);
                return true;
            }
            SharedPreferences sp = Z().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
            int coinAlert = sp.getInt("Oper_Rewards&CoinsAlert", 0);
            int promptBelow;

            // Sets the threshold from the coin-alert setting: 0 gives -99, 1 gives 0, any other
            // value gives 5.
            switch (coinAlert) {
                case 0:
                    promptBelow = -99;
                    break;
                case 1:
                    promptBelow = 0;
                    break;
                default:
                    promptBelow = 5;
                    break;
            }
            boolean onLine = c_2.M(X());
            boolean newUser = coinBalance.isNewUser();

            // Case 1: Sufficient coins → save
            if ((newUser && coinBalance.coins >= promptBelow)
                    || (coinBalance.coins > promptBelow && promptBelow != -99)) {
                saveTask();
            } else {
                if (coinPromptShown)
                    return true;
                // Prompt for coins; saving continues once the prompt allows it
                if (!coinBalance.showCoinPrompt(k(), "88", 1, new CoinPromptCallback(this, newUser, onLine, sp, coinBalance))) {
                    // When showCoinPrompt returns true, the task is saved at once. When it returns
                    // false, the method returns true and leaves the rest to the callback.
                    if (onLine)
                        coinPromptShown = true;
                    promptOnExit = true;
                    return true;
                }
                saveTask();
            }
        }
        coinBalance.deductForTime(k());

        return false;
    }

    public void saveTask() {
        // Chooses between insert and update, sets or clears the task's alarm, writes subtask
        // inserts, updates and deletes, then builds event names from the saved task. task must
        // already hold the values copied by hasUnsavedChanges.
        int initAction = 0;

        ReminderStore reminderStore = ReminderStore.getInstance();
        initAction = J.getInt("current_events_item_position");

        if (reminderStore.reminders.isEmpty())
            c_2.z("err_0001");

        // Either the duplicate position or the id UUID(1, 1) means insert. Both get a fresh random
        // id, so a duplicate never overwrites its source row.
        if (initAction == 999999 || task.id.equals(new UUID(1, 1))) {
            //insert todo
            task.id = UUID.randomUUID();
            // creationTime is set to now for every inserted row.
            task.creationTime = new Date();
            TaskRepository.initDatabase(m());
            ContentValues values = TaskRepository.toContentValues(task, true);
            TaskRepository.database.insert("task_table", null, values);
            reminderStore.reminders.add(task);
            if (isDuplicate) {
                TaskRepository.initDatabase(m());
                ReminderDraft list1 = TaskRepository.findList(task.listId);
                // For a duplicate, a list date later than one second after the epoch is cleared,
                // and the list row is updated.
                if (list1.date != null && list1.date.after(new Date(1000))) {
                    list1.date = null;
                    TaskRepository.initDatabase(m());
                    String uuidStr = list1.uuid.toString();
                    String whereClause = "uuid = ?";
                    values = TaskRepository.listToContentValues(list1);
                    TaskRepository.database.update("list_table", values, whereClause, new String[]{uuidStr});
                }
            }

            c_2.a0(X(), "Broadcast Dashboard_Summary_fragment");

            CoinBalance.getInstance().updateBalance(k(), 0);
            c_2.z("c_Rmd_SaveChangesNewRmd");
        } else {
            //update todo
            TaskRepository.initDatabase(m());
            String whereClause = "uuid = ?";
            ContentValues values = TaskRepository.toContentValues(task, false);
            TaskRepository.database.update("task_table", values, whereClause, new String[]{task.id.toString()});
        }

        /*-----update alarms-----*/
        if (task.isScheduled && !task.isCompleted) //set alarm @ datetime
            c_2.k0(X(), task.dueDate, task.id);
        else
            c_2.l0(X(), task.id);

        /*-----save[update & delete] subtasks----*/
        for (Reminder subtask : subtasks) {
            // For rows for which c_2.i(repeatType, 0) is true, the scan stops at the first
            // non-whitespace code point. For example "  x" is found at offset 2 and inserted once.
            // An all-blank title is never inserted.
            if (c_2.i(subtask.repeatType, 0)) {
                //add new subtask unless its title is blank
                int numCodePoint;
                String title = subtask.title;
                int length = title.length();
                for (int offset = 0; offset < length; offset += Character.charCount(numCodePoint)) {
                    numCodePoint = title.codePointAt(offset);

                    if (!Character.isWhitespace(numCodePoint)) {
                        if (!c_2.i(subtask.repeatType, 1)) {
                            // toDelete added and edited simultaneously to be ignored
                            subtask.listId = task.listId;
                            subtask.parentTaskId = task.id;
                            TaskRepository.initDatabase(m());
                            ContentValues values = TaskRepository.toContentValues(subtask, true);
                            TaskRepository.database.insert("task_table", null, values);
                            reminderStore.reminders.add(subtask);
                        }
                        break;
                    }
                }
            } else {
                // An existing subtask is updated when its title differs from the loaded subtitle,
                // its completion differs from the c_2.i(repeatType, 2) result, or its list
                // differs, for example after the parent moved lists. subtask.listId must be
                // non-null here.
                boolean toDelete = c_2.i(subtask.repeatType, 1);
                if (!subtask.subtitle.equals(subtask.title) || subtask.isCompleted != c_2.i(subtask.repeatType, 2)
                || !subtask.listId.equals(task.listId)) {
                    subtask.listId = task.listId;
                    TaskRepository.initDatabase(m());
                    String whereClause = "uuid = ?";
                    ContentValues values = TaskRepository.toContentValues(subtask, false);
                    TaskRepository.database.update("task_table", values, whereClause, new String[]{subtask.id.toString()});
                    if (subtask.isScheduled && !subtask.isCompleted) {
                        // A row also marked for delete skips c_2.k0, because it is deleted just
                        // below.
                        if (!toDelete)
                            c_2.k0(X(), subtask.dueDate, subtask.id);
                    } else
                        c_2.l0(X(), subtask.id);
                }
                if (toDelete) {
                    // Before the row is deleted, the alarm id goes to c_2.l0 for a scheduled
                    // subtask that is not completed.
                    if (subtask.isScheduled && !subtask.isCompleted)
                        c_2.l0(X(), subtask.id);
                    TaskRepository.initDatabase(m());
                    TaskRepository.deleteTask(subtask.id);
                } // end: if (toDelete)
            }
        }

        c_2.a0(X(), "Broadcast TaskEvents_RecyclerView_fragment");
        c_2.q0(X());

        // A change in schedule, flag, due date, photos or priority sends the dashboard broadcast
        // again.
        if (originalTask.isScheduled != task.isScheduled || originalTask.isFlagged != task.isFlagged
                || originalTask.dueDate != task.dueDate || !originalTask.photos.equals(task.photos)
                || originalTask.priority != task.priority)
            c_2.a0(X(), "Broadcast Dashboard_Summary_fragment");

        c_2.y("Rmd_SaveChanges", String.valueOf(CoinBalance.getInstance().coins), "", "", CoinBalance.getInstance().coins);
        c_2.z("c_Rmd_SaveChanges");

        if (task.isScheduled) {
            c_2.z("c_Rmd_SaveChangesAlarm"+ (task.hasNotification ? "1" : "0") + (task.hasAlarm ? "1" : "0") + (task.hasFlash ? "1" : "0"));
            // This parses chars 6-8 of repeatRule the same way formatRepeat does, so ids above 8
            // are reported as "CUS".
            c_2.z("c_Rmd_SaveChangesRepeat"+ (task.repeatRule.trim().isEmpty() ? "Nil" : (Integer.parseInt(task.repeatRule.substring(6, 8).trim()) > 8) ? "CUS" : task.repeatRule.substring(0, 3)));
        } else {
            c_2.z("c_Rmd_SaveChangesAlarmNil");
            c_2.z("c_Rmd_SaveChangesRepeatNil");
        }

        c_2.z("c_Rmd_SaveChangesPhotos"+ (task.photos.isEmpty() ? "Nil" : "Yes"));
        c_2.z("c_Rmd_SaveChangesFlagPrio"+ (task.isFlagged ? "1" : "0") + (task.priority > 0 ? "1" : "0"));
    }

    /**
     * Subtasks***********************************
     **/
    public void addSubtaskView(LinearLayout mainLayout, String tag, boolean isComplete, int index, boolean isAdded, t_2 activity) {

        // Padding is set when the layout still has only its two starting children, which is before
        // the first row is added.
        if (mainLayout.getChildCount() == 2)
            mainLayout.setPadding(0, c_2.t(16, activity), 0, c_2.t(20, activity));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, c_2.t((float) -1, activity), 0, 0);
        layoutParams.setMarginEnd(c_2.t(15, activity));
        layoutParams.setMarginStart(c_2.t(12, activity));
        LinearLayout taskTagLinearLayout = new LinearLayout(activity);
        taskTagLinearLayout.setLayoutParams(layoutParams);
        mainLayout.addView(taskTagLinearLayout, mainLayout.getChildCount() - 1);
        taskTagLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        taskTagLinearLayout.setBackgroundResource(R.drawable.rounded_corner);
        taskTagLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        taskTagLinearLayout.setPadding(0, c_2.t(15, activity), 0, c_2.t(15, activity));
        // The tag is the row's position in subtasks. For a new row, subtasks.size() is read before
        // the add below, so with 3 subtasks the tag is "3" and the new subtask lands at index 3.
        taskTagLinearLayout.setTag(String.valueOf(index == -1 ? subtasks.size() : index));

        // Create checkbox view with tag, isComplete status for subtask
        TextView checkBoxView = new TextView(activity);
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(c_2.t(21, activity), c_2.t(21, activity));
        tvLayoutParams.setMarginStart(c_2.t(11, activity));
        tvLayoutParams.setMarginEnd(c_2.t(8, activity));
        checkBoxView.setLayoutParams(tvLayoutParams);
        checkBoxView.setGravity(Gravity.CENTER_VERTICAL);
        checkBoxView.setBackgroundResource(R.drawable.a_layer_list_completed);
        TaskClickListener taskClickListener;
        checkBoxView.setOnClickListener(taskClickListener = new TaskClickListener(this, taskTagLinearLayout, activity, checkBoxView, 1));
        taskTagLinearLayout.addView(checkBoxView);

        t_2 hostActivity = k();
        // Reads the parent's list row, closing the cursor even on failure. The snapshot, or null
        // when the list has no row, goes to c_2.u with the completion flag and the check view.
        TaskRepository.initDatabase(activity);
        String selection = "uuid = ?";
        String[] selectionArgs = {task.listId.toString()};
        Cursor cursor = TaskRepository.database.query(
                "list_table",
                null,
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        SafeCursor safeCursor = new SafeCursor(cursor);
        ReminderDraft listSnapshot = null;
        try {
            if (safeCursor.getCount() != 0) {
                safeCursor.moveToFirst();
                listSnapshot = safeCursor.getList();
            }
        } finally {
            // close cursor when even error occurs
            safeCursor.close();
        }
        c_2.u(hostActivity, listSnapshot, isComplete, checkBoxView);

        // EditText for subtask title
        EditText subtaskEditText = new EditText(activity);
        LinearLayout.LayoutParams etLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLayoutParams.weight = (float) 1.0;
        subtaskEditText.setLayoutParams(etLayoutParams);
        subtaskEditText.setText(tag);
        subtaskEditText.setTextSize(14);
        subtaskEditText.setEllipsize(TextUtils.TruncateAt.END);
        subtaskEditText.setClickable(false);
        subtaskEditText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        subtaskEditText.setBackgroundResource(R.drawable.rectangle_borderless);
        // The title watcher gets the row view, whose tag gives the index into subtasks.
        subtaskEditText.addTextChangedListener(new CoinTextWatcher(this, taskTagLinearLayout));
        taskTagLinearLayout.addView(subtaskEditText);

        // Rows of a completed task get no delete toggle.
        boolean fromEvents = !task.isCompleted;
        //if not completed todo, toDelete option
        if (fromEvents) {
            TextView toDeleteTextView = new TextView(activity);
            LinearLayout.LayoutParams toDeleteTextViewLayoutParams = new LinearLayout.LayoutParams(c_2.t(21, activity), c_2.t(21, activity));
            toDeleteTextViewLayoutParams.setMarginStart(c_2.t(8, activity));
            toDeleteTextViewLayoutParams.setMarginEnd(c_2.t(11, activity));
            toDeleteTextView.setLayoutParams(toDeleteTextViewLayoutParams);
            toDeleteTextView.setGravity(Gravity.CENTER_VERTICAL);

            //Toggle Cross Image--> Toggle ToDelete
            toDeleteTextView.setBackgroundTintList(ColorHelper.getColorStateList(activity, R.color.shadow_3a));
            toDeleteTextView.setBackgroundResource(isAdded ? R.drawable.ic_common_crossed : R.drawable.ic_common_svg_trashbin);

            toDeleteTextView.setOnClickListener(new TaskClickListener(this, taskTagLinearLayout, mainLayout, activity, 2));
            taskTagLinearLayout.addView(toDeleteTextView);
        } //end if(fromEvents)

        //adding new empty subtask
        if (index == -1) {
            // A new subtask gets the same rounded next-hour due time as a new task in H, and
            // repeatType 1.
            Reminder subtask = new Reminder();
            subtask.title = "";
            Calendar calendar = Calendar.getInstance();
            int currentMinutes = calendar.get(Calendar.MINUTE);
            int hourOffset = (currentMinutes >= 30) ? 2 : 1;
            calendar.add(Calendar.HOUR, hourOffset);
            calendar.add(Calendar.MINUTE, -currentMinutes);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            subtask.dueDate = calendar.getTime();
            subtask.creationTime = new Date();
            subtask.repeatType = 1;
            subtasks.add(subtask);
            subtaskEditText.requestFocus();
            // The count is refreshed after the add, so the new row is included when
            // countVisibleSubtasks counts it.
            subtasksNumText.setText(String.valueOf(countVisibleSubtasks(subtasks)));
        } //end: adding new subtask

        lastSubtaskEdit = subtaskEditText;
    }

    public static int countVisibleSubtasks(ArrayList<Reminder> subtasks) {
        int count = 0;
        for (Reminder subtask : subtasks)
            if (!c_2.i(subtask.repeatType, 1))
                count++;
        return count;
    }

    public void updatePhotoViews() {
        // The photo line shows whenever photoUris has entries, including blanked ones.
        photoLine.setVisibility((photoUris.size() > 0) ? View.VISIBLE : View.GONE);
        // The adapter is created once and kept. Later calls set it on the list again and call
        // photoAdapter.d().
        if (photoAdapter == null) {
            photoAdapter = new PhotoPickerAdapter(this, k());
            photosRecycler.setAdapter(photoAdapter);
        } else {
            photosRecycler.setAdapter(photoAdapter);
            photoAdapter.d();
        }
    }

    public void pickPhotos() {
        // When c_2.b is false, permission is asked with code 101, and O calls pickPhotos again
        // once it is granted. Android 13 and later ask for media images and video; older versions
        // ask for external storage read and write.
        if (c_2.b(k())) {
            // configure the shared picker settings, then open the picker
            t_2 activity = k();
            // Weak references let the launch fall back to the activity when the fragment is gone,
            // and skip the launch when both are gone.
            Reference activityRef = new WeakReference<>(activity);
            Reference fragmentRef = new WeakReference<>(this);
            MediaType gifType = MediaType.GIF;
            EnumSet<MediaType> mimeTypes = EnumSet.allOf(MediaType.class);
            // Fills the shared picker spec that the picker activity reads. Up to 9 items can be
            // chosen, and size limits drop images under 320 by 320 or over 5242880 bytes (5 × 1024
            // × 1024). The grid size, thumbnail scale and image engine are set a second time
            // below, and those later values are the ones kept.
            PickerSpec spec = PickerSpecHolder.INSTANCE;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.filters = null;
            spec.spanCount = 3;
            spec.gridExpectedSize = 0;
            spec.thumbnailScale = 0.5F;
            spec.imageEngine = new BasicImageEngine();
            spec.initialized = true;
            spec.maxOriginalSize = Integer.MAX_VALUE;
            spec.mimeTypes = mimeTypes;
            spec.mimeTypeExclusive = false;
            spec.orientation = -1;
            spec.countable = true;
            spec.maxSelectable = 9;
            DateTimeParts sizeFilter = new DateTimeParts();
            sizeFilter.minWidth = 320;
            sizeFilter.minHeight = 320;
            sizeFilter.maxSize = 5242880;
            spec.filters = new ArrayList<>();
            spec.filters.add(sizeFilter);
            spec.gridExpectedSize = p().getDimensionPixelSize(R.dimen.grid_expected_size);
            spec.thumbnailScale = 0.85F;
            spec.imageEngine = new PhotoImageEngine();
            Activity hostActivity = (Activity) activityRef.get();
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, MatisseActivity.class);
                q_2 hostFragment = (q_2) fragmentRef.get();
                if (hostFragment != null)
                    hostFragment.g0(intent, 1, null);
                else
                    hostActivity.startActivityForResult(intent, 1);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lastPermissionRequestTime = new Date().getTime();
            W(101, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            lastPermissionRequestTime = new Date().getTime();
            W(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void O(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 100) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                g0(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2, null);
            } else if(new Date().getTime() - lastPermissionRequestTime < 600) {
                c_2.W(k(), "", q(R.string.PermissionDenied_Camera), 0, new ContentInfoWrapper(17, this));
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickPhotos();
            else if(new Date().getTime() - lastPermissionRequestTime < 600)
                c_2.W(k(), "", q(Build.VERSION.SDK_INT >= 33 ? R.string.PermissionDenied_Storage : R.string.PermissionDenied_Storage_sdk33below), 0, new DispatchingCallback(18, this));
        } else if( requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                datetimeSwitch.setChecked(true);
            else
                ensureNotificationPermission();
        }
    } // end: O()

    /**
     * On Android 13 and later without POST_NOTIFICATIONS, it asks with code 102 and returns c_2.f
     * at once, before the answer arrives. Otherwise it returns ensureNotificationPermission.
     */
    public static boolean checkNotificationPermission(TaskEventDetailFragment dialog) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (dialog.X().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                String permission[]={Manifest.permission.POST_NOTIFICATIONS};
                dialog.W(102,permission);
                ret = c_2.f(dialog.Z());
            } else
                ret = dialog.ensureNotificationPermission();
        } else ret = dialog.ensureNotificationPermission();
        return ret;
    }

    /**
     * Returns true when there is no activity. Otherwise it shows a dialog for each missing item:
     * notification access, and exact alarms on Android 12 and later. It returns true only when
     * nothing is missing; exact alarms being blocked always gives false.
     */
    public boolean ensureNotificationPermission() {
        boolean ret = false;
        t_2 activity=k();
        if(activity==null)
            return true;
        int sdk = Build.VERSION.SDK_INT;
        boolean notificationsAllowed;
        if (c_2.f(activity))
            notificationsAllowed = true;
        else {
            c_2.Y(
                    activity,
                    q(R.string.POST_NotificationPermission),
                    q(R.string.PermissionDenied_Notice),
                    new ActionRunner(this, 3, activity)
            );
            notificationsAllowed = false;
        }

        if (sdk >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            boolean alarmsAllowed = alarmManager.canScheduleExactAlarms();
            if (!alarmsAllowed)
                c_2.Y(
                        activity,
                        q(R.string.PermissionDenied_Alarms),
                        q(R.string.PermissionDenied_AlarmsDetails),
                        new SettingsLauncher(this, activity, 1)
                );
            else
                ret = notificationsAllowed;
        } else
            ret = notificationsAllowed;
        return ret;
    }//end:ensureNotificationPermission

} // end: class TaskEventDetailFragment
