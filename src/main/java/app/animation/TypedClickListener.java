package app.animation;

import android.view.View;

import app.ui2.SelectListFragment;

/**
 * Click listener whose kind picks the action; kind 5: the back button of the list chooser.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TypedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 5) {
            ((SelectListFragment) target).k().onBackPressed();
        }
    }
}
