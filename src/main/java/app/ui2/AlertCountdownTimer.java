package app.ui2;

import android.os.CountDownTimer;

/**
 * Runs a 3-second countdown ticking every 5 ms that plays swipe hints on the owner's task list:
 * one while at least 1.6 s remain, one once less remains, and one on finish; tickState (0, 1, 2)
 * keeps each tick-phase hint to a single play.
 */
public final class AlertCountdownTimer extends CountDownTimer {
    public final TaskEventsFragment owner;

    public int tickState = 0;

    public AlertCountdownTimer(TaskEventsFragment owner) {
        super(3000, 5);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        TaskEventsFragment.playSwipeHint(owner, owner.taskRecyclerView, 0, 16, 100);
    }

    @Override
    public final void onTick(long j) {
        // Integer division: 1650 ms gives 16 and the first branch, 1599 ms gives 15 and the
        // second.
        long tick = j / 100;
        if (tick > 15) {
            if (tickState == 0) {
                TaskEventsFragment.playSwipeHint(owner, owner.taskRecyclerView, 400, 16, 1000);
                tickState = 1;
            }
            return;
        }

        if (tickState != 2) {
            TaskEventsFragment.playSwipeHint(owner, owner.taskRecyclerView, 400, 32, 1000);
            tickState = 2;
        }
    }
}
