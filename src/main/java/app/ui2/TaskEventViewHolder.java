/*
 * Holds the views of one task row in TaskEventAdapter's list and opens that task's detail screen
 * when the row is tapped. The constructor looks up every text and icon view once and registers the
 * holder as the row's click listener. task and position are filled in from outside, and onClick
 * reads both. The click builds a TaskEventDetailFragment for the task id and position and commits
 * it into fragmentContainer through the adapter's fragment manager.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;

import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import helper.FragmentTransactionHelper;
import recycler.BaseViewHolder;

public final class TaskEventViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final TaskEventAdapter adapter;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView attachedIcon;
    public final TextView flagIcon;
    public final TextView priorityIcon;
    public final TextView alarmIcon;
    public final TextView notificationIcon;
    public final TextView flashIcon;
    public final TextView circleText;
    public final LinearLayout circleLayout;
    public final TextView subtaskSign;
    /**
     * The constructor leaves both unset, and a click before task is assigned fails on task.id.
     */
    public int position;
    public Reminder task;

    public TaskEventViewHolder(TaskEventAdapter taskEventAdapter, View view) {
        super(view);
        adapter = taskEventAdapter;

        view.setOnClickListener(this);

        primaryText = view.findViewById(R.id.taskevent_tv1);
        secondaryText = view.findViewById(R.id.taskevent_tv2);
        tertiaryText = view.findViewById(R.id.taskevent_tv3);
        quaternaryText = view.findViewById(R.id.taskevent_tv4);
        circleText = view.findViewById(R.id.taskevent_Circle);
        circleLayout = view.findViewById(R.id.taskevent_Circle_layout);
        subtaskSign = view.findViewById(R.id.taskevent_tv_subtaskSign);
        attachedIcon = view.findViewById(R.id.taskevent_tv_attached);
        flagIcon = view.findViewById(R.id.taskevent_tv_flag);
        priorityIcon = view.findViewById(R.id.taskevent_tv_priority);
        alarmIcon = view.findViewById(R.id.taskevent_tv_alarm);
        notificationIcon = view.findViewById(R.id.taskevent_tv_notification);
        flashIcon = view.findViewById(R.id.taskevent_tv_flash);

        c_2.w(circleLayout, 0, 0, 160, 30);
    }

    @Override
    public final void onClick(View view) {
        TaskEventDetailFragment fragment = TaskEventDetailFragment.newInstance(task.id, position);
        // Open new fragment
        j0_2 fragmentManager = adapter.fragmentManager;
        a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
        transaction.j(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // The detail fragment is registered under a fixed tag, so every detail opened from a row
        // shares that same tag.
        transaction.i(R.id.fragmentContainer, fragment, "fragment_kkk_jjj_tag");
        transaction.c(null);
        transaction.e(false);
    }
}
