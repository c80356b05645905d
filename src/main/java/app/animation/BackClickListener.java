package app.animation;

import android.view.View;

import app.ui2.PrioritySelectFragment;

/**
 * Click listener whose kind picks the action; kind 6: the back button of the priority screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 6) {
            ((PrioritySelectFragment) target).X().onBackPressed();
        }
    }
}
