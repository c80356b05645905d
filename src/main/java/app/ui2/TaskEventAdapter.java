/*
 * Fills task rows for a RecyclerView from ReminderStore.reminders, reading the list live so the
 * item count and rows follow whatever the store holds. onBindViewHolder sets the title, attachment
 * and flag icons, the priority icon, a due-date line with an optional repeat icon span, a
 * list-label and subtask-count line and the note. It runs a TaskDatabase query for the list label
 * on every bind, plus a count query for top-level tasks. updateIconVisibility handles the alarm,
 * notification and flash icons, and each bind installs a fresh ReminderItemClickListener on the
 * row's circle.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import app.db.TaskCursor;
import app.graphics.DrawableTint;
import app.recycler.BaseViewHolder;
import app.recycler.RecyclerAdapter;
import app.res.ResourceLoader;

import java.util.Calendar;
import java.util.Date;

public final class TaskEventAdapter extends RecyclerAdapter {
    public Context context;
    public androidx.fragment.app.j0_2 fragmentManager;
    /**
     * Must be set before getItemCount is first called, since it reads this store's reminders list.
     */
    public ReminderStore state;
    public ReminderDraft selectedList;
    public LayoutInflater inflater;

    /**
     * When showIcons is true all three icons are hidden; otherwise each follows its Boolean, and a
     * null Boolean throws NullPointerException on booleanValue(). onBindViewHolder passes
     * task.isCompleted here, so a completed task shows none of them.
     */
    public static void updateIconVisibility(boolean showIcons, Reminder task, TaskEventViewHolder holder) {
        if (showIcons) {
            holder.alarmIcon.setVisibility(View.GONE);
            holder.notificationIcon.setVisibility(View.GONE);
            holder.flashIcon.setVisibility(View.GONE);
        } else {
            int visibility = task.hasAlarm.booleanValue() ? View.VISIBLE : View.GONE;
            holder.alarmIcon.setVisibility(visibility);

            int visibility2 = task.hasNotification.booleanValue() ? View.VISIBLE : View.GONE;
            holder.notificationIcon.setVisibility(visibility2);

            int visibility3 = task.hasFlash.booleanValue() ? View.VISIBLE : View.GONE;
            holder.flashIcon.setVisibility(visibility3);
        }
    }

    @Override
    public final int getItemCount() {
        return this.state.reminders.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        TaskEventViewHolder holder = (TaskEventViewHolder) baseViewHolder;
        Reminder task = state.reminders.get(position);
        holder.primaryText.setText(task.title);
        String tagText = task.photos.trim();
        // The tag icon shows only when the trimmed tag has a non-whitespace character
        int i = View.GONE;
        for (int index = 0; index < tagText.length(); ) {
            int codePoint = tagText.codePointAt(index);
            if (!Character.isWhitespace(codePoint)) {
                i = View.VISIBLE;
                break;
            }
            index += Character.charCount(codePoint);
        }
        holder.attachedIcon.setVisibility(i);

        int icon = task.isFlagged.booleanValue() ? View.VISIBLE : View.GONE;
        holder.flagIcon.setVisibility(icon);

        int subtaskCount;
        // Only when parentTaskId is null are subtasks counted. The count takes rows whose
        // subtask_uuid equals this task's id and whose deletetime is null or earlier than
        // creationtime. Otherwise the sign is shown and the count stays 0, so no subtask text is
        // added.
        if (task.parentTaskId == null) {
            holder.subtaskSign.setVisibility(View.GONE);
            TaskDatabase.initDatabase(context);
            // The task id is passed as a bound argument, so it is matched as text against
            // subtask_uuid.
            long entryCount = DatabaseUtils.queryNumEntries(TaskDatabase.database, "task_table", "(deletetime IS NULL OR deletetime < creationtime) AND subtask_uuid = ?", new String[]{task.id.toString()});
            subtaskCount = (int) entryCount;
        } else {
            holder.subtaskSign.setVisibility(View.VISIBLE);
            subtaskCount = 0;
        }

        int priority = task.priority;
        // Priorities 1 to 4 index the array below: 2 gives medium, 4 gives critical; 0, negatives
        // and values above 4 hide the icon, so entry 0 is never read.
        if (priority <= 0 || priority > 4) {
            holder.priorityIcon.setVisibility(View.GONE);
        } else {
            int priorityDrawable = new int[]{0, R.drawable.ic_common_priority_low, R.drawable.ic_common_priority_medium, R.drawable.ic_common_priority_high, R.drawable.ic_common_priority_critical}[priority];
            holder.priorityIcon.setVisibility(View.VISIBLE);
            holder.priorityIcon.setBackgroundResource(priorityDrawable);
        }

        // With isScheduled false, the secondary line and all three state icons are hidden together.
        if (!task.isScheduled) {
            holder.secondaryText.setVisibility(View.GONE);
            holder.alarmIcon.setVisibility(View.GONE);
            holder.notificationIcon.setVisibility(View.GONE);
            holder.flashIcon.setVisibility(View.GONE);
        } else {
            holder.secondaryText.setVisibility(View.VISIBLE);
            // Tasks due before now turn red; otherwise the colour is copied from quaternaryText so
            // both lines match.
            if (task.dueDate.compareTo(new Date()) < 0) {
                holder.secondaryText.setTextColor(android.graphics.Color.RED);
            } else holder.secondaryText.setTextColor(holder.quaternaryText.getCurrentTextColor());
            updateIconVisibility(task.isCompleted, task, holder);

            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the reference keeps the current time of day.
            calendar.set(2000, 1, 1);
            String repeatNote;
            String formatStr;
            String dueDate = c_2.i0(task.dueDate, this.context);
            // When c_2.a is false for the due date and now, the Dashboard_Today string and ", " go
            // before the date; otherwise there is no prefix.
            String formatStr2 = c_2.a(task.dueDate, new Date()) ? "" : this.context.getString(R.string.Dashboard_Today) + ", ";
            // Repeat text needs non-blank repeatRule, isCompleted false and a repeat end
            // (repeatEnd) still ahead or unset (before 1 Feb 2000), as in MultiViewAdapter.
            if (!(task.repeatRule.trim().isEmpty()) &&
                task.isScheduled &&
                !task.isCompleted &&
                (task.repeatEnd.after(new Date()) ||
                task.repeatEnd.compareTo(calendar.getTime()) < 0)
            ) {
                repeatNote = task.repeatRule;
                formatStr = String.format("%s%s", formatStr2, dueDate);
                String format3 = formatStr + "  @ " + TaskEventDetailFragment.formatRepeat(this.context, repeatNote);
                SpannableString spannableString = new SpannableString(format3);
                Drawable drawable = ResourceLoader.getDrawable(this.context.getResources(), R.drawable.ic_baseline_repeat, null);
                // If the drawable cannot be loaded the text is still set, with a plain "@" and no
                // icon.
                if (drawable != null) {
                    DrawableTint.setTint(drawable, holder.secondaryText.getTextColors().getDefaultColor());
                    // A transparent shape is layered under the repeat icon, and both
                    // layers take the layer drawable's bounds.
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.TRANSPARENT);
                    Drawable[] drawableArr = {shapeDrawable, drawable};
                    LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
                    Resources res = this.context.getResources();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    // The icon is 20 by 12 sp and follows the font scale. At a scaled density of 2
                    // it is 40 by 24 px.
                    layerDrawable.setBounds(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0F, dm), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, dm));
                    // ALIGN_BASELINE lines up the icon's bottom with the text baseline.
                    ImageSpan imageSpan = new ImageSpan(layerDrawable, ImageSpan.ALIGN_BASELINE);
                    // indexOf finds the first " @ ", which starts at the second of the two spaces:
                    // for "Mon 9:00  @ Daily" it returns 9 and the end is 12, so the space, "@"
                    // and space at 9 to 11 are drawn as the icon and the space at 8 stays as a
                    // gap.
                    int startIndex = format3.indexOf(" @ ");
                    int endIndex = startIndex + " @ ".length();
                    // Text typed at either edge is not added to the span.
                    int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                    spannableString.setSpan(imageSpan, startIndex, endIndex, flag);
                }
                holder.secondaryText.setText(spannableString);
            } else {
                // Same prefix and date as above, without the repeat part.
                String dueDate2 = c_2.i0(task.dueDate, this.context);
                String formatStr3 = c_2.a(task.dueDate, new Date()) ? "" : this.context.getString(R.string.Dashboard_Today) + ", ";
                holder.secondaryText.setText(String.format("%s%s", formatStr3, dueDate2));
            }
        }

        TaskDatabase.initDatabase(context);
        // When no list row exists for listId, the label is left empty. The cursor is
        // closed in finally even if getList throws.
        Cursor query = TaskDatabase.database.query("list_table", null, "uuid = ?", new String[]{task.listId.toString()}, null, null, null);
        TaskCursor taskCursor = new TaskCursor(query);
        ReminderDraft list = null;
        try {
            if (taskCursor.getCount() != 0) {
                taskCursor.moveToFirst();
                list = taskCursor.getList();
            }
        } finally {
            taskCursor.close();
        }

        // The label and subtask text share one line, four spaces apart: a list "Work" with 2
        // subtasks gives "Work    " then the plural string for 2, formatted with the count; with 0
        // subtasks only the label and spaces remain.
        StringBuilder sb = new StringBuilder();
        sb.append(list != null ? list.label : "");
        sb.append("    ");

        if (subtaskCount > 0) {
            sb.append(this.context.getResources().getQuantityString(R.plurals.subtask, subtaskCount, Integer.valueOf(subtaskCount)));
        }
        holder.tertiaryText.setVisibility(View.VISIBLE);
        holder.tertiaryText.setText(sb.toString());
        holder.tertiaryText.setTextSize(12.0F);
        holder.tertiaryText.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);


        // note must be non-null; an empty note hides the fourth line.
        if (task.note.isEmpty()) {
            holder.quaternaryText.setVisibility(View.GONE);
        } else {
            holder.quaternaryText.setVisibility(View.VISIBLE);
            holder.quaternaryText.setText(task.note);
        }

        c_2.u(this.context, this.selectedList, task.isCompleted, holder.circleText);

        holder.task = task;
        holder.position = position;

        // A new listener on each bind captures this row's position, holder and task, so a recycled
        // view never keeps a previous row's values.
        holder.circleLayout.setOnClickListener(new ReminderItemClickListener(this, position, holder, task, 0));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only for layout parameters.
        View view = this.inflater.inflate(R.layout.taskevent_for_recyclerview, recyclerView, false);
        return new TaskEventViewHolder(this, view);
    }
}
