package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener put on the list after a swipe ends (kind 2): it lets every touch through.
 */
public final class DelegatingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DelegatingTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
