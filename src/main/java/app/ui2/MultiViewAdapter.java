/*
 * Backs one RecyclerView adapter for three screens, picked by which constructor runs: a list of
 * reminders for an alert screen, the task-event list of a fragment, and a list picker for a
 * widget's configuration. The kind field set by the constructor drives every switch, so
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder must agree on what owner
 * and data hold for each kind. RecyclerView asks getItemViewType for a row, inflates it through
 * onCreateViewHolder, then fills it with onBindViewHolder. For kind 1 the view type separates
 * header rows from task rows. Holders are recycled, so task-row binding sets most visibilities,
 * paddings and listeners on both branches instead of relying on layout defaults.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import res.ResourceCompat;
import app.widget.list.WidgetItemViewHolder;
import com.garveno.android.mreminder.Alert_broadcast_activity;
import com.garveno.android.mreminder.R;
import com.garveno.android.mreminder.widgets.Widget_List_ConfigActivity;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.hh1;
import graphics.TintHelper;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * All four fields are final, so an instance keeps its kind, owner and data source for its whole
 * life.
 */
public final class MultiViewAdapter extends BaseRecyclerAdapter {
    /**
     * Holds 0 for the alert list, 1 for task events and 2 for the widget list. The default
     * branches of each switch serve kind 2.
     */
    public final int kind;
    /**
     * Holds the screen that built the adapter. Each method casts it back to the type that matches
     * kind, so a mismatch throws ClassCastException.
     */
    public final Object owner;
    public final LayoutInflater inflater;
    /**
     * Holds an ArrayList for kind 0, the ReminderStore for kind 1 and a Context for kind 2. Every
     * cast of data elsewhere depends on this pairing.
     */
    public final Object data;

    /**
     * The context is kept twice, once wrapped in the inflater and once as data, because kind 2
     * binding passes it to c_2.h0. The item count for this kind comes from the owner's listItems,
     * not from data.
     */
    public MultiViewAdapter(Widget_List_ConfigActivity owner, Context context) {
        this.kind = 2;
        this.owner = owner;
        this.inflater = LayoutInflater.from(context);
        this.data = context;
    }

    /**
     * The list is held by reference, so getItemCount reports its size at the moment of each call.
     */
    public MultiViewAdapter(Alert_broadcast_activity owner, Context context, ArrayList arrayList) {
        this.kind = 0;
        this.owner = owner;
        this.inflater = LayoutInflater.from(context);
        this.data = arrayList;
    }

    /**
     * The store is fetched once here, and kind 1 counts and binds rows from this reference.
     */
    public MultiViewAdapter(TaskEventsFragment owner, FragmentActivity activity) {
        this.kind = 1;
        this.owner = owner;
        this.data = ReminderStore.getInstance();
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getItemCount() {
        // Each kind reads its own source: the held list, the store's reminders, or the widget
        // activity's listItems.
        switch (this.kind) {
            case 0:
                return ((List) this.data).size();
            case 1:
                return ((ReminderStore) this.data).reminders.size();
            default:
                return ((Widget_List_ConfigActivity) this.owner).listItems.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Kinds 0 and 2 have a single view type, 0, and onCreateViewHolder ignores viewType for
        // them.
        switch (this.kind) {
            case 1:
                // Status 999 marks a section header row
                if (((Reminder) ((ReminderStore) this.data).reminders.get(position)).status == 999) {
                    return 4;
                }
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // Alert rows show only a title and the due date.
                SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
                Reminder itemAt = (Reminder) ((List) this.data).get(position);
                summaryViewHolder.titleText.setText(itemAt.title);
                // A new formatter is built on every bind. It uses the default pattern and symbols
                // of the default locale.
                String str = new SimpleDateFormat().format(itemAt.dueDate);
                summaryViewHolder.subtitleText.setText(str);
                break;
            case 1:
                Reminder itemAt2 = (Reminder) ((ReminderStore) this.data).reminders.get(position);
                TaskEventsFragment fragment = (TaskEventsFragment) obj;
                Context context = fragment.getContext();
                // The header check repeats getItemViewType, so it matches the holder type that was
                // created for this position.
                if (getItemViewType(position) == 4) {
                    SwipeViewHolder headerViewHolder = (SwipeViewHolder) holder;
                    headerViewHolder.titleView.setText(itemAt2.note);
                    // Only the header at position 0 in jobNo 11 shows its content layout. For
                    // example, a header at position 0 with jobNo 9 hides it, and so does one at
                    // position 3 with jobNo 11.
                    if (position == 0 && fragment.jobNo == 11) {
                        headerViewHolder.contentLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    headerViewHolder.contentLayout.setVisibility(View.GONE);
                } else {
                    final TaskEventViewHolder2 viewHolder2 = (TaskEventViewHolder2) holder;
                    // Rows with the placeholder title are shown empty and disabled
                    if (itemAt2.title.equals("D0*nOt|uS3")) {
                        viewHolder2.contentLayout.setVisibility(View.INVISIBLE);
                        viewHolder2.quaternaryText.setVisibility(View.VISIBLE);
                        viewHolder2.quaternaryText.setText("");
                        viewHolder2.itemView.setClickable(false);
                        viewHolder2.itemView.setEnabled(false);
                        // Placeholder rows still record their task and position, so the holder
                        // always refers to the row it currently shows.
                        viewHolder2.task = itemAt2;
                        viewHolder2.position = position;
                        viewHolder2.itemView.setBackgroundColor(fragment.getResources().getColor(R.color.color_white));
                    } else {
                        viewHolder2.contentLayout.setVisibility(View.VISIBLE);
                        viewHolder2.itemView.setClickable(true);
                        viewHolder2.itemView.setEnabled(true);
                        // The indent, the subtask toggle and the padding rules below run only when
                        // isManualSortable is set.
                        if (fragment.isManualSortable) {
                            if (fragment.jobNo == 0 || !itemAt2.isSelected()) {
                                // The indent shows only for rows with a parentTaskId. It is hidden
                                // for selected rows when jobNo is not 0.
                                viewHolder2.subtaskIndentView.setVisibility(itemAt2.parentTaskId == null ? View.GONE : View.VISIBLE);
                            } else {
                                viewHolder2.subtaskIndentView.setVisibility(View.GONE);
                            }
                            // The three layouts are looked up on each bind, and their paddings are
                            // reset on every path below that has a context.
                            LinearLayout linearLayout = viewHolder2.itemView.findViewById(R.id.taskevent_detail_layout);
                            LinearLayout linearLayout2 = viewHolder2.itemView.findViewById(R.id.taskevent_datetime_layout);
                            LinearLayout linearLayout3 = viewHolder2.itemView.findViewById(R.id.taskevent_note_layout);
                            // The cast needs the detail layout's parent to be a LinearLayout. The
                            // params object is changed in place and then passed back through
                            // setLayoutParams so the change takes effect.
                            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                            // The expand toggle appears only on rows with a nonzero subtaskCount in
                            // jobNo 0 or 1. isScheduled chooses the second set of toggle views and
                            // different spacing.
                            if (itemAt2.subtaskCount != 0 && (fragment.jobNo == 0 || fragment.jobNo == 1)) {
                                if (itemAt2.isScheduled) {
                                    viewHolder2.subtaskTitleView.setVisibility(View.GONE);
                                    viewHolder2.subtaskArrowView.setVisibility(View.GONE);
                                    viewHolder2.subtaskTitleView2.setVisibility(View.VISIBLE);
                                    viewHolder2.subtaskArrowView2.setVisibility(View.VISIBLE);
                                    // A negative subtaskCount shows its magnitude as the label,
                                    // with a right arrow; for example, -3 gives "3". A positive
                                    // subtaskCount shows blank text with a down arrow.
                                    viewHolder2.subtaskTitleView2.setText(itemAt2.subtaskCount < 0 ? String.valueOf(Math.abs(itemAt2.subtaskCount)) : "  ");
                                    // The title and the arrow get listeners built with the same
                                    // arguments, so tapping either one does the same thing for
                                    // this position.
                                    viewHolder2.subtaskTitleView2.setOnClickListener(new ReminderItemClickListener(fragment, position, viewHolder2.subtaskTitleView2, viewHolder2.subtaskArrowView2, 1));
                                    viewHolder2.subtaskArrowView2.setOnClickListener(new ReminderItemClickListener(fragment, position, viewHolder2.subtaskTitleView2, viewHolder2.subtaskArrowView2, 1));
                                    viewHolder2.subtaskArrowView2.setBackgroundResource(itemAt2.subtaskCount < 0 ? R.drawable.ic_common_forward_right_arrow : R.drawable.ic_common_down_arrow);
                                    c_2.w(viewHolder2.subtaskArrowView2, 60, 50, 60, 50);
                                    // getContext returns null when the fragment is detached. In
                                    // that case the margins and paddings keep their previous
                                    // values.
                                    if (context != null) {
                                        if (!TaskEventsFragment.isRtl) {
                                            // Left-to-right rows take the margin on the right and
                                            // bottom. The right-to-left branch mirrors it onto the
                                            // left and sets a fixed 13-unit start padding on the
                                            // note and date layouts.
                                            layoutParams.setMargins(0, 0, c_2.t(-14.0f, context), c_2.t(-14.0f, context));
                                            linearLayout.setLayoutParams(layoutParams);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout3.setPadding(linearLayout3.getPaddingLeft(), linearLayout3.getPaddingTop(), linearLayout3.getPaddingRight(), 0);
                                            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingRight(), c_2.t(14.0f, context));
                                        } else {
                                            layoutParams.setMargins(c_2.t(-14.0f, context), 0, 0, c_2.t(-14.0f, context));
                                            linearLayout.setLayoutParams(layoutParams);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout3.setPadding(c_2.t(13.0f, context), 0, 0, 0);
                                            linearLayout2.setPadding(c_2.t(13.0f, context), 0, 0, c_2.t(14.0f, context));
                                        }
                                    }
                                } else {
                                    // The second toggle pair is hidden here, so only one pair is
                                    // visible on a row at a time.
                                    viewHolder2.subtaskTitleView.setVisibility(View.VISIBLE);
                                    viewHolder2.subtaskArrowView.setVisibility(View.VISIBLE);
                                    viewHolder2.subtaskTitleView2.setVisibility(View.GONE);
                                    viewHolder2.subtaskArrowView2.setVisibility(View.GONE);
                                    viewHolder2.subtaskTitleView.setText(itemAt2.subtaskCount < 0 ? String.valueOf(Math.abs(itemAt2.subtaskCount)) : "  ");
                                    viewHolder2.subtaskTitleView.setOnClickListener(new ReminderItemClickListener(fragment, position, viewHolder2.subtaskTitleView, viewHolder2.subtaskArrowView, 1));
                                    viewHolder2.subtaskArrowView.setOnClickListener(new ReminderItemClickListener(fragment, position, viewHolder2.subtaskTitleView, viewHolder2.subtaskArrowView, 1));
                                    c_2.w(viewHolder2.subtaskArrowView, 60, 50, 60, 50);
                                    viewHolder2.subtaskArrowView.setBackgroundResource(itemAt2.subtaskCount < 0 ? R.drawable.ic_common_forward_right_arrow : R.drawable.ic_common_down_arrow);
                                    if (context != null) {
                                        if (!TaskEventsFragment.isRtl) {
                                            // Rows that are not scheduled get a zero-unit end
                                            // margin and a larger -21-unit bottom margin. The
                                            // padding moves to the note layout, because these rows
                                            // hide the date layout.
                                            layoutParams.setMargins(0, 0, c_2.t(0.0f, context), c_2.t(-21.0f, context));
                                            linearLayout.setLayoutParams(layoutParams);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(10.0f, context));
                                            linearLayout3.setPadding(linearLayout3.getPaddingLeft(), linearLayout3.getPaddingTop(), linearLayout3.getPaddingRight(), c_2.t(14.0f, context));
                                            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingRight(), 0);
                                        } else {
                                            layoutParams.setMargins(c_2.t(0.0f, context), 0, 0, c_2.t(-21.0f, context));
                                            linearLayout.setLayoutParams(layoutParams);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(10.0f, context));
                                            linearLayout3.setPadding(c_2.t(13.0f, context), 0, 0, c_2.t(14.0f, context));
                                            linearLayout2.setPadding(c_2.t(13.0f, context), 0, 0, 0);
                                        }
                                    }
                                }
                            } else {
                                // The listeners are cleared as well as hidden, so a recycled
                                // holder that last showed an expandable row cannot toggle this
                                // one.
                                viewHolder2.subtaskTitleView.setVisibility(View.GONE);
                                viewHolder2.subtaskArrowView.setVisibility(View.GONE);
                                viewHolder2.subtaskTitleView2.setVisibility(View.GONE);
                                viewHolder2.subtaskArrowView2.setVisibility(View.GONE);
                                viewHolder2.subtaskTitleView.setOnClickListener(null);
                                viewHolder2.subtaskTitleView2.setOnClickListener(null);
                                viewHolder2.subtaskArrowView.setOnClickListener(null);
                                viewHolder2.subtaskArrowView2.setOnClickListener(null);
                                if (context != null) {
                                    if (!TaskEventsFragment.isRtl) {
                                        if (itemAt2.isScheduled) {
                                            // Scheduled rows keep the -14-unit end margin used
                                            // above, with a small bottom padding on the date
                                            // layout. Other rows get a 1-unit bottom margin and no
                                            // detail padding.
                                            layoutParams.setMargins(0, 0, c_2.t(-14.0f, context), 0);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingRight(), c_2.t(2.0f, context));
                                        } else {
                                            layoutParams.setMargins(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout.setPadding(0, 0, 0, 0);
                                            linearLayout2.setPadding(linearLayout2.getPaddingLeft(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingRight(), c_2.t(-21.0f, context));
                                        }
                                        // The params are applied after both branches, because each
                                        // branch only set the margins.
                                        linearLayout.setLayoutParams(layoutParams);
                                        linearLayout3.setPadding(linearLayout3.getPaddingLeft(), linearLayout3.getPaddingTop(), linearLayout3.getPaddingRight(), 0);
                                    } else {
                                        if (itemAt2.isScheduled) {
                                            layoutParams.setMargins(c_2.t(-14.0f, context), 0, 0, 0);
                                            linearLayout.setPadding(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout2.setPadding(c_2.t(13.0f, context), 0, 0, c_2.t(2.0f, context));
                                        } else {
                                            layoutParams.setMargins(0, 0, 0, c_2.t(1.0f, context));
                                            linearLayout.setPadding(0, 0, 0, 0);
                                            linearLayout2.setPadding(c_2.t(13.0f, context), 0, 0, c_2.t(-21.0f, context));
                                        }
                                        linearLayout.setLayoutParams(layoutParams);
                                        linearLayout3.setPadding(c_2.t(13.0f, context), 0, 0, 0);
                                    }
                                }
                            }
                        }
                        // i marks a completed row (isCompleted), so the alarm, notification and
                        // flash icons are hidden after the date text is set. i2 is a subtask count.
                        // It is only looked up when jobNo is not 0 or 1 and the row has no
                        // parentTaskId; otherwise it stays 0.
                        int i = 0;
                        int i2 = 0;
                        if (fragment.jobNo == 0 || fragment.jobNo == 1) {
                            // In jobNo 0 and 1 the sign shows only for rows that have a
                            // parentTaskId. In other jobNo values, child rows show it and
                            // top-level rows hide it.
                            viewHolder2.subtaskSignView.setVisibility(itemAt2.parentTaskId == null ? View.GONE : View.VISIBLE);
                        } else if (itemAt2.parentTaskId != null) {
                            viewHolder2.subtaskSignView.setVisibility(View.VISIBLE);
                            i2 = 0;
                        } else {
                            viewHolder2.subtaskSignView.setVisibility(View.GONE);
                            // This runs a repository count on every bind of a top-level row
                            // outside jobNo 0 and 1.
                            i2 = fragment.taskRepository.countSubtasks(itemAt2.id);
                        }
                        viewHolder2.primaryText.setText(itemAt2.title);
                        // A null or whitespace-only photos string counts as no attachment.
                        if (itemAt2.photos == null || itemAt2.photos.trim().isEmpty()) {
                            viewHolder2.attachedView.setVisibility(View.GONE);
                        } else {
                            viewHolder2.attachedView.setVisibility(View.VISIBLE);
                        }
                        if (itemAt2.isFlagged) {
                            viewHolder2.flagView.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder2.flagView.setVisibility(View.GONE);
                        }
                        // Only priorities 1 to 4 show an icon and index the array directly. For
                        // example, priority 3 picks the high icon. Index 0 is never reached
                        // because of this guard.
                        if (itemAt2.priority <= 0 || itemAt2.priority > 4) {
                            viewHolder2.priorityView.setVisibility(View.GONE);
                        } else {
                            viewHolder2.priorityView.setVisibility(View.VISIBLE);
                            viewHolder2.priorityView.setBackgroundResource(new int[]{0, R.drawable.ic_common_priority_low, R.drawable.ic_common_priority_medium, R.drawable.ic_common_priority_high, R.drawable.ic_common_priority_critical}[itemAt2.priority]);
                        }
                        // Rows without isScheduled show no date line and no reminder icons.
                        if (!itemAt2.isScheduled) {
                            // The date layout is found again by id here. It is the same view as
                            // the date layout found above.
                            viewHolder2.itemView.findViewById(R.id.taskevent_datetime_layout).setVisibility(View.GONE);
                            viewHolder2.alarmView.setVisibility(View.GONE);
                            viewHolder2.notificationView.setVisibility(View.GONE);
                            viewHolder2.flashView.setVisibility(View.GONE);
                        } else {
                            viewHolder2.itemView.findViewById(R.id.taskevent_datetime_layout).setVisibility(View.VISIBLE);
                            // compareTo below 0 means the due date is strictly before now. Only
                            // overdue rows that are not completed get the fixed colour. Every
                            // other scheduled row copies quaternaryText's current colour, so both
                            // lines match.
                            if (itemAt2.dueDate.compareTo(new Date()) < 0) {
                                if (!itemAt2.isCompleted) {
                                    viewHolder2.secondaryText.setTextColor(-65536);
                                } else {
                                    viewHolder2.secondaryText.setTextColor(viewHolder2.quaternaryText.getCurrentTextColor());
                                }
                            } else {
                                viewHolder2.secondaryText.setTextColor(viewHolder2.quaternaryText.getCurrentTextColor());
                            }
                            if (itemAt2.isCompleted) {
                                i = 1;
                            } else {
                                // Each icon follows its own flag, so an uncompleted row can show
                                // any mix of alarm, notification and flash.
                                viewHolder2.alarmView.setVisibility(itemAt2.hasAlarm ? View.VISIBLE : View.GONE);
                                viewHolder2.notificationView.setVisibility(itemAt2.hasNotification ? View.VISIBLE : View.GONE);
                                viewHolder2.flashView.setVisibility(itemAt2.hasFlash ? View.VISIBLE : View.GONE);
                            }
                            // The calendar keeps the current time of day and sets year 2000, month
                            // index 1 and day 1. This gives the cutoff that repeatEnd is compared
                            // with.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, 2000);
                            calendar.set(Calendar.MONTH, 1);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            // The repeat suffix is added only for uncompleted rows with non-blank
                            // repeatRule whose repeatEnd is either in the future or before the
                            // cutoff built above.
                            if (!itemAt2.repeatRule.trim().isEmpty() && itemAt2.isScheduled && !itemAt2.isCompleted && (itemAt2.repeatEnd.after(new Date()) || itemAt2.repeatEnd.compareTo(calendar.getTime()) < 0)) {
                                // The text is built as prefix, then date, then "  @ ", then the
                                // formatted repeat rule. The icon span below is placed relative to
                                // that " @ ".
                                StringBuilder sb = new StringBuilder();
                                Object[] objArr = new Object[2];
                                // The prefix is empty when c_2.a returns true for the due date and
                                // now. Otherwise it is the Today label followed by ", ".
                                objArr[0] = c_2.a(itemAt2.dueDate, new Date()) ? "" : fragment.getString(R.string.Dashboard_Today) + ", ";
                                objArr[1] = c_2.i0(itemAt2.dueDate, fragment.getContext());
                                String sb2 = sb.append(String.format("%s%s", objArr)).append("  @ ").append(TaskEventDetailFragment.formatRepeat(context, itemAt2.repeatRule)).toString();
                                SpannableString spannableString = new SpannableString(sb2);
                                // If the drawable cannot be loaded, the text is still set, without
                                // the icon span.
                                Drawable drawable = ResourceCompat.getDrawable(fragment.getResources(), R.drawable.ic_baseline_repeat, null);
                                if (drawable != null) {
                                    // The tint reads the text colour after it was set above, so
                                    // the icon on an overdue row takes the overdue colour too.
                                    TintHelper.setTint(drawable, viewHolder2.secondaryText.getTextColors().getDefaultColor());
                                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                                    // The bottom layer is fully transparent, so only the repeat
                                    // icon is visible.
                                    shapeDrawable.getPaint().setColor(Color.TRANSPARENT);
                                    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable, drawable});
                                    // The icon bounds are 20sp by 12sp.
                                    layerDrawable.setBounds(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, context.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, context.getResources().getDisplayMetrics()));
                                    // The appended text is "  @ ". indexOf(" @ ") starts at the
                                    // second space, so the icon replaces " @ " and one space is
                                    // left before it.
                                    spannableString.setSpan(new ImageSpan(layerDrawable, ImageSpan.ALIGN_BASELINE), sb2.indexOf(" @ "), sb2.indexOf(" @ ") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                viewHolder2.secondaryText.setText(spannableString);
                            } else {
                                // This path uses requireContext, which throws when the fragment is
                                // detached, while the repeat path uses getContext.
                                viewHolder2.secondaryText.setText(String.format("%s%s", c_2.a(itemAt2.dueDate, new Date()) ? "" : fragment.getString(R.string.Dashboard_Today) + ", ", c_2.i0(itemAt2.dueDate, fragment.requireContext())));
                            }
                            // Completed rows never had the icons turned on above. Hiding them here
                            // clears any state left from a recycled row.
                            if (i != 0) {
                                viewHolder2.alarmView.setVisibility(View.GONE);
                                viewHolder2.notificationView.setVisibility(View.GONE);
                                viewHolder2.flashView.setVisibility(View.GONE);
                            }
                        }
                        // Rows with isLocation set leave tertiaryText as it was. The jobNo
                        // branches below can still show it or fill it.
                        if (!itemAt2.isLocation) {
                            viewHolder2.tertiaryText.setVisibility(View.GONE);
                        }
                        // The note line hides only when the note is empty and the first toggle
                        // arrow is hidden. Otherwise it is shown, even with empty text, so it
                        // stays visible under a toggle.
                        if (itemAt2.note.isEmpty() && viewHolder2.subtaskArrowView.getVisibility() == View.GONE) {
                            viewHolder2.quaternaryText.setVisibility(View.GONE);
                        } else {
                            viewHolder2.quaternaryText.setVisibility(View.VISIBLE);
                            viewHolder2.quaternaryText.setText(itemAt2.note);
                        }
                        // If no list matches listId, the default list is used so the circle can
                        // still be drawn. c_2.z is called with an error code.
                        ReminderDraft findList = fragment.taskRepository.findList(itemAt2.listId);
                        if (findList == null) {
                            findList = fragment.taskRepository.getOrCreateDefaultList(context);
                            c_2.z("err_0015c");
                        }
                        // In selection mode a checkbox and a completed tick replace the list
                        // circle. Outside it, the up/down, checkbox and tick views are hidden
                        // again.
                        if (fragment.selectionMode) {
                            // The up/down handle and the wider content padding appear only when
                            // the current list is not the smart list.
                            if (!fragment.currentList.uuid.equals(TaskEventsFragment.SMART_LIST_ID)) {
                                viewHolder2.updownLayout.setVisibility(View.VISIBLE);
                                if (context != null) {
                                    viewHolder2.contentLayout.setPadding(c_2.t(5.0f, context), 0, c_2.t(8.0f, context), c_2.t(10.0f, context));
                                }
                            }
                            viewHolder2.checkboxLayout.setVisibility(View.VISIBLE);
                            viewHolder2.circleLayout.setVisibility(View.GONE);
                            viewHolder2.completedTickView.setVisibility(itemAt2.isCompleted.booleanValue() ? View.VISIBLE : View.GONE);
                            // The checked state is read from the store's reminder at this position
                            // each time the row is bound.
                            TaskEventsFragment.setRowSelected(fragment, viewHolder2.itemView, (CheckBox) viewHolder2.itemView.findViewById(R.id.taskevent_checkBox), ReminderStore.getInstance().reminders.get(position).isSelected());
                        } else {
                            viewHolder2.updownLayout.setVisibility(View.GONE);
                            viewHolder2.checkboxLayout.setVisibility(View.GONE);
                            viewHolder2.completedTickView.setVisibility(View.GONE);
                            viewHolder2.circleLayout.setVisibility(View.VISIBLE);
                            // Rows in jobNo 11 get no circle listeners, so taps on the circle are
                            // not wired up there by this bind.
                            if (fragment.jobNo != 11) {
                                viewHolder2.circleView.setOnClickListener(new CheckItemClickListener(fragment, viewHolder2.circleView, position));
                                viewHolder2.circleLayout.setOnClickListener(new CheckItemClickListener(fragment, viewHolder2.circleView, position));
                            }
                            // findList is never null here, because of the fallback above.
                            c_2.u(fragment.getActivity(), findList, itemAt2.isCompleted, viewHolder2.circleView);
                        }
                        if (fragment.jobNo == 11) {
                            // jobNo 11 rows read deleteTime directly, so it must be non-null for
                            // them.
                            Date date = itemAt2.deleteTime;
                            Calendar calendarInstance = Calendar.getInstance();
                            calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
                            calendarInstance.set(Calendar.MINUTE, 0);
                            calendarInstance.set(Calendar.SECOND, 1);
                            // Counts days from deleteTime to 00:00:01 today; 8.64E7 is the number
                            // of milliseconds in a day. The result is rounded, then 1 is added.
                            // For example, a deleteTime five days before gives 5 + 1 = 6 and
                            // daysLeft 24.
                            int reverseMonthDuration = (Math.round(((float) (calendarInstance.getTimeInMillis() - date.getTime())) / 8.64E7f)) + 1;
                            int daysLeft = 30;
                            // Results from 0 to 30 give 30 minus the count. Larger results give 0,
                            // and a negative result, from a future deleteTime, keeps 30.
                            if (reverseMonthDuration >= 0 && reverseMonthDuration <= 30) {
                                daysLeft = 30 - reverseMonthDuration;
                            } else if (reverseMonthDuration > 30) {
                                daysLeft = 0;
                            }
                            String str2 = daysLeft + " " + fragment.getResources().getQuantityText(R.plurals.days, daysLeft);
                            viewHolder2.tertiaryText.setVisibility(View.VISIBLE);
                            viewHolder2.tertiaryText.setText(str2);
                            viewHolder2.tertiaryText.setTextSize(12.0f);
                        } else if (fragment.jobNo == 9 && itemAt2.completeTime != null && itemAt2.completeTime.after(new Date(1000L))) {
                            // The date part uses the same prefix rule as the due date line: empty
                            // when c_2.a returns true, otherwise the Today label and ", ".
                            String str3 = (fragment.getString(R.string.task_completed_on) + String.format("%s%s", c_2.a(itemAt2.completeTime, new Date()) ? "" : fragment.getString(R.string.Dashboard_Today) + ", ", c_2.i0(itemAt2.completeTime, context)));
                            // A subtask count goes on its own line above the completion text. For
                            // example, i2 of 2 gives the plural subtask string, a newline, then
                            // the completion line.
                            if (i2 > 0) {
                                str3 = (fragment.getResources().getQuantityString(R.plurals.subtask, i2, Integer.valueOf(i2)) + "\n") + str3;
                            }
                            viewHolder2.tertiaryText.setVisibility(View.VISIBLE);
                            viewHolder2.tertiaryText.setText(str3);
                            viewHolder2.tertiaryText.setTextSize(12.0f);
                            viewHolder2.tertiaryText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        } else {
                            // The label line appears when the list is not manually sortable, or
                            // when the row has subtasks. For example, an unsortable row in list
                            // "Work" with i2 of 2 gets "Work", five spaces, then the plural
                            // subtask string. A sortable row with i2 of 2 gets only the plural
                            // string.
                            if (!fragment.isManualSortable || i2 > 0) {
                                String str4 = "";
                                if (!fragment.isManualSortable) {
                                    str4 = findList.label;
                                }
                                if (i2 > 0) {
                                    str4 = hh1.i(str4).append(fragment.isManualSortable ? "" : "     ").append(fragment.getResources().getQuantityString(R.plurals.subtask, i2, Integer.valueOf(i2))).toString();
                                }
                                viewHolder2.tertiaryText.setVisibility(View.VISIBLE);
                                viewHolder2.tertiaryText.setText(str4);
                                viewHolder2.tertiaryText.setTextSize(12.0f);
                                viewHolder2.tertiaryText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            }
                        }
                        // The bound task and position are stored on the holder after all views are
                        // filled.
                        viewHolder2.task = itemAt2;
                        viewHolder2.position = position;
                    }
                }
                break;
            default:
                WidgetItemViewHolder itemViewHolder = (WidgetItemViewHolder) holder;
                // Widget rows show each list's label and its icon drawn in the list's colour.
                ReminderDraft listItem = (ReminderDraft) ((Widget_List_ConfigActivity) obj).listItems.get(position);
                itemViewHolder.titleText.setText(listItem.label);
                // icon and color are used directly as indexes into the icon and colour
                // arrays. A value outside either array throws.
                c_2.h0((Context) this.data, itemViewHolder.iconText, AddListFragment.ICON_DRAWABLE_IDS[listItem.icon], AddListFragment.COLOR_IDS[listItem.color]);
                // The holder keeps the list it currently shows.
                itemViewHolder.draft = listItem;
                break;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // Rows are inflated with attachToRoot false, because RecyclerView attaches them
                // itself.
                View alert_row = this.inflater.inflate(R.layout.alert_for_recyclerview, parent, false);
                SummaryViewHolder summaryViewHolder = new SummaryViewHolder(alert_row);
                // The holder is the row's click listener, and its two text fields are filled
                // before it is returned.
                alert_row.setOnClickListener(summaryViewHolder);
                summaryViewHolder.titleText = alert_row.findViewById(R.id.alert_rcyc_tv1);
                summaryViewHolder.subtitleText = alert_row.findViewById(R.id.alert_rcyc_tv2);
                return summaryViewHolder;
            case 1:
                // viewType 4 comes from getItemViewType for rows with status 999 and selects the
                // header layout.
                if (viewType == 4) {
                    View row = this.inflater.inflate(R.layout.taskevent_header_for_recyclerview, parent, false);
                    SwipeViewHolder holder = new SwipeViewHolder(row);
                    holder.contentLayout = row.findViewById(R.id.taskevent_header_for_recyclerview_top);
                    holder.titleView = row.findViewById(R.id.taskevent_header_for_recyclerview);
                    return holder;
                } else {
                    View row = this.inflater.inflate(R.layout.taskevent_for_recyclerview, parent, false);
                    TaskEventsFragment fragment = (TaskEventsFragment) obj;
                    if (fragment.getActivity() != null) {
                        // The saved theme is read with a default of 0 and passed with the row's
                        // root view to c_2.c0. This is skipped when the fragment has no activity.
                        int appColorTheme = fragment.getActivity().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);
                        c_2.c0(fragment.requireContext(), row.findViewById(R.id.taskevents_forRecyclerView), appColorTheme, 1);
                    }
                    return new TaskEventViewHolder2(fragment, row);
                }
            default:
                // Kind 2 rows use one layout, and the holder is built with the widget activity.
                View row = this.inflater.inflate(R.layout.select_list_for_recyclerview, parent, false);
                return new WidgetItemViewHolder((Widget_List_ConfigActivity) obj, row);
        }
    }
}
