/*
 * Handles the buttons of the task detail screen, with action choosing what a click does. A click
 * can open the repeat, repeat-end, priority or list screens, leave with or without a discard
 * prompt, take a photo, open the date or more-time dialogs, close the date-time picker, or add
 * images. Several actions first close an open date-time picker by setting datetimeClosing and
 * clicking datetimeLayout in code, then carry on.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dispatch2.TypedWrapper;
import com.garveno.android.mreminder.R;

import java.util.Date;

public final class DetailsClickListener implements View.OnClickListener {
    public int action;
    public final TaskEventDetailFragment owner;

    /**
     * The one-argument form gives action 10, which no case matches, so such a listener adds photos
     * through the default branch.
     */
    public DetailsClickListener(TaskEventDetailFragment taskEventDetailFragment) {
        this(taskEventDetailFragment, 10);
        this.action = 10;
    }

    public DetailsClickListener(TaskEventDetailFragment taskEventDetailFragment, int action) {
        this.action = action;
        this.owner = taskEventDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TaskEventDetailFragment taskEventDetailFragment = this.owner;
        switch (action) {
            case 0:
                com.bumptech.glide.c_2.h(taskEventDetailFragment.X(), new RepeatLevelFragment(), null);
                // Stores the task's due date in the shared ReminderStore as lastDate right after
                // handing over the repeat screen.
                ReminderStore.getInstance().lastDate = taskEventDetailFragment.task.dueDate;
                return;
            case 1:
                com.bumptech.glide.c_2.h(taskEventDetailFragment.X(), new RepeatEndFragment(), null);
                return;
            case 2:
                com.bumptech.glide.c_2.h(taskEventDetailFragment.X(), new PrioritySelectFragment(), null);
                taskEventDetailFragment.validateTitle();
                return;
            case 3:
                com.bumptech.glide.c_2.h(taskEventDetailFragment.X(), new SelectListFragment(), null);
                taskEventDetailFragment.validateTitle();
                return;
            case 4:
                int requestCode = TaskEventDetailFragment.REQUEST_CODE;
                // With unsaved changes, a discard prompt is shown with a callback that wraps this
                // listener, and nothing is popped. Without changes, an operation is queued on the
                // activity's fragment manager at once.
                if (taskEventDetailFragment.hasUnsavedChanges()) {
                    com.bumptech.glide.c_2.W(taskEventDetailFragment.X(), " ", taskEventDetailFragment.q(R.string.Details_Discard_Changes), R.drawable.ic_common_cancel, new TypedWrapper(24, this));
                    return;
                }
                androidx.fragment.app.j0_2 fragmentManager = taskEventDetailFragment.X().V.s();
                fragmentManager.v(new androidx.fragment.app.i0_2(fragmentManager, -1, 0), false);
                return;
            case 5:
                // The flag is cleared before onBackPressed, so it is already false while the back
                // press is handled.
                taskEventDetailFragment.promptOnExit = false;
                taskEventDetailFragment.X().onBackPressed();
                return;
            case 6:
                if (taskEventDetailFragment.datetimePickerFragment != null) {
                    // Unlike the close-only action 9, this path also sets datetimeExpanded before
                    // closing the picker.
                    taskEventDetailFragment.datetimeClosing = true;
                    taskEventDetailFragment.datetimeExpanded = true;
                    taskEventDetailFragment.datetimeLayout.callOnClick();
                }
                // Records when the camera request started, in milliseconds since the epoch,
                // whether or not permission is then asked for.
                taskEventDetailFragment.lastPermissionRequestTime = new Date().getTime();
                // A result other than 0 (PERMISSION_GRANTED) sends the camera permission with code
                // 100 to W. Once granted, the still-image camera intent is started with code 2.
                if (taskEventDetailFragment.k().checkSelfPermission("android.permission.CAMERA") != 0) {
                    taskEventDetailFragment.W(100, new String[]{"android.permission.CAMERA"});
                } else {
                    taskEventDetailFragment.g0(new Intent("android.media.action.STILL_IMAGE_CAMERA"), 2, null);
                }
                com.bumptech.glide.c_2.z("c_Rmd_TakePhotoClicked");
                return;
            case 7:
                androidx.fragment.app.k0_2 dateFragmentManager = taskEventDetailFragment.X().V.s();
                Date date = taskEventDetailFragment.task.dueDate;
                String title = taskEventDetailFragment.q(R.string.TaskDetail_Remind_me_on_a_day);
                int pickerType = DatePickerDialogFragment.DEFAULT_PICKER_TYPE;
                // The dialog gets the due date and title as arguments, is linked back to this
                // fragment with code 3 and is shown under the tag Dialog_Date.
                Bundle bundle = new Bundle();
                bundle.putSerializable("date", date);
                bundle.putString("title", title);
                DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
                datePickerDialogFragment.c0(bundle);
                datePickerDialogFragment.d0(3, taskEventDetailFragment);
                datePickerDialogFragment.k0(dateFragmentManager, "Dialog_Date");
                com.bumptech.glide.c_2.z("c_Rmd_DatePickerClicked");
                return;
            case 8:
                androidx.fragment.app.k0_2 timeFragmentManager = taskEventDetailFragment.X().V.s();
                GetMoreTimeFragment getMoreTimeFragment = new GetMoreTimeFragment();
                // Linked back with code 4, distinct from the date dialog's 3.
                getMoreTimeFragment.d0(4, taskEventDetailFragment);
                getMoreTimeFragment.k0(timeFragmentManager, "");
                return;
            case 9:
                // Only closes an open picker; nothing happens when none is open.
                if (taskEventDetailFragment.datetimePickerFragment != null) {
                    taskEventDetailFragment.datetimeClosing = true;
                    taskEventDetailFragment.datetimeLayout.callOnClick();
                    return;
                }
                return;
            default:
                // Reached by action 10 and by any other unlisted value.
                if (taskEventDetailFragment.datetimePickerFragment != null) {
                    taskEventDetailFragment.datetimeClosing = true;
                    taskEventDetailFragment.datetimeLayout.callOnClick();
                }
                taskEventDetailFragment.pickPhotos();
                com.bumptech.glide.c_2.z("c_Rmd_AddImageClicked");
                return;
        }
    }
}
