package app.animation;

import android.view.View;

import com.garveno.android.mreminder.Alert_broadcast_activity;

/**
 * Click listener whose kind picks the action; kind 2: the OK button of the full-screen alert.
 */
public final class FragmentFactory implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ((Alert_broadcast_activity) target).stopAlert(null, null);
        }
    }
}
