/*
 * Scrolls a view down, then back up, over 2.6 seconds in 5 ms ticks.
 */
package app.ui2;

import android.os.CountDownTimer;
import android.widget.ScrollView;

public final class AutoScrollTimer extends CountDownTimer {
    public final ScrollView scrollView;

    public AutoScrollTimer(ScrollView scrollView) {
        super(2600L, 5L);
        this.scrollView = scrollView;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Because of integer division, 1600 ms or more left scrolls down 19 px, and less scrolls
        // up 13 px.
        this.scrollView.scrollBy(0, millisUntilFinished / 100 > 15 ? 19 : -13);
    }
}
