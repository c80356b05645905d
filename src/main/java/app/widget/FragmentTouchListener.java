package app.widget;

import android.view.MotionEvent;
import android.view.View;

import app.ui2.GetMoreTimeFragment;

/**
 * Press feedback on GetMoreTimeFragment's amount buttons: dimmed while pressed. It returns false,
 * so the button's click listener still runs.
 */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final GetMoreTimeFragment fragment;

    public FragmentTouchListener(GetMoreTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
