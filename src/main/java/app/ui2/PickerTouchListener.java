/*
 * Watches touches on the repeat screen's pickers without consuming them, since both branches
 * return false. Kind 0 posts the fragment's backRunnable 500 ms after a finger lifts. Other kinds
 * keep touchReleased in step with the finger and, on release, push any occurrence value changed
 * during the drag into the text.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class PickerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RepeatLevel2Fragment fragment;

    public PickerTouchListener(RepeatLevel2Fragment repeatLevel2Fragment, int kind) {
        this.kind = kind;
        this.fragment = repeatLevel2Fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        RepeatLevel2Fragment repeatLevel2Fragment = this.fragment;
        switch (kind) {
            case 0:
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                repeatLevel2Fragment.handler.postDelayed(repeatLevel2Fragment.backRunnable, 500L);
                return false;
            default:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    repeatLevel2Fragment.touchReleased = true;
                    // Example: saved 3 and dragged to 5 updates the text with the frequency
                    // picker's value and 5, then saves 5; a release with no change does nothing.
                    if (repeatLevel2Fragment.savedOccurrenceValue != repeatLevel2Fragment.occurrenceValue) {
                        repeatLevel2Fragment.updateOccurrenceText(repeatLevel2Fragment.frequencyPicker.getValue(), repeatLevel2Fragment.occurrenceValue);
                        repeatLevel2Fragment.savedOccurrenceValue = repeatLevel2Fragment.occurrenceValue;
                    }
                } else if (motionEvent.getAction() == 0) {
                    repeatLevel2Fragment.touchReleased = false;
                }
                return false;
        }
    }
}
