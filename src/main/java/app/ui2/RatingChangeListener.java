/*
 * Updates a rating label and a container when the user moves a RatingBar. The label shows the
 * whole-star count out of five, and the container appears only for a rating above zero.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final TextView label;
    public final LinearLayout container;

    public RatingChangeListener(TextView textView, LinearLayout linearLayout) {
        this.label = textView;
        this.container = linearLayout;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Rating changes made in code are ignored; only user changes update the views.
        if (fromUser) {
            // The cast truncates, so a rating of 3.5 shows "3 / 5".
            this.label.setText(((int) rating) + " / 5");
            LinearLayout linearLayout = this.container;
            // A rating of 0 hides the container with GONE, so it takes no layout space.
            if (rating > 0.0f) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }
}
