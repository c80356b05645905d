/*
 * Supplies the TextViews that a ViewSwitcher switches between, for one of two fragments chosen by
 * style. Both kinds of view get the same 30-unit text size and END gravity; they differ only in
 * the fragment used as context and in how black is resolved.
 */
package app.ui2;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;

import app.color.ColorResolver;
import com.garveno.android.mreminder.R;

public final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final int style;
    public final DialogFragment fragment;
    /**
     * Overwritten on each makeView call, so it refers only to the most recently created view.
     */
    public TextView view;

    public TextSwitcherFactory(final DialogFragment fragment, final int style) {
        this.style = style;
        this.fragment = fragment;
    }

    //    makeView() creates a new View to be added to the ViewSwitcher.

    @Override
    public final View makeView() {

        // Style 0 requires a RewardsCoinsDialog and every other style a RewardsFragment; a
        // mismatched fragment throws a ClassCastException here.
        switch(style){
            case 0:
                RewardsCoinsDialog rcd = (RewardsCoinsDialog)fragment;
                view = new TextView(rcd.k());
                view.setTextColor(rcd.p().getColor(R.color.black));
                // The single-float setTextSize is in scaled pixels, so 30 follows the user's font
                // scale.
                view.setTextSize(30);
                view.setGravity(Gravity.END);
                return view;
            default:
                RewardsFragment rf = (RewardsFragment)fragment;
                view = new TextView(rf.k());
                view.setTextColor(ColorResolver.getColor(rf.Z(), R.color.black));
                view.setTextSize(30);
                view.setGravity(Gravity.END);
                return view;
        }
    }
}
