package j;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.AlertCountdownTimer;
import app.ui2.TaskEventsFragment;
import app.ui2.TutorialPopup;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;

/**
 * The list's first-run tutorial (kind 5), posted 800 ms after the view is created: a hint on the
 * first row while demo swipes play; dismissing it marks the tutorial as seen and lifts the dimming.
 */
public final class g_2 implements Runnable, PopupWindow.OnDismissListener {
    public final TaskEventsFragment fragment;
    public final SharedPreferences prefs;
    public final ConstraintLayout overlay;
    public final View root;
    public final int kind;

    public g_2(TaskEventsFragment fragment, SharedPreferences prefs, ConstraintLayout overlay, View root, int kind) {
        this.fragment = fragment;
        this.prefs = prefs;
        this.overlay = overlay;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View anchor = fragment.taskRecyclerView.getChildAt(0);
        TutorialPopup popup = new TutorialPopup(2, fragment.k(), fragment.k().getString(R.string.popupTutorial_swipeReminder));
        popup.setOnDismissListener(this);
        popup.show(anchor != null ? anchor : fragment.taskRecyclerView);
        new AlertCountdownTimer(fragment).start();
    }

    @Override
    public final void onDismiss() {
        prefs.edit().putInt("Tutorial_TaskEvents", 1).apply();
        overlay.getForeground().setAlpha(0);
        MainActivity.themePending = false;
    }
}
