/*
 * Lets a separate view open a Spinner by calling performClick on the stored spinner, which opens
 * its choices as a direct tap would. Every kind, any unlisted value included, takes the same step,
 * so kind only tells instances apart.
 */
package app.ui2;

import android.view.View;
import android.widget.Spinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final int kind;
    public final Spinner spinner;

    /**
     * The spinner must be non-null, since onClick calls it without a check.
     */
    public SpinnerClickListener(Spinner spinner, int kind) {
        this.kind = kind;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Spinner spinner = this.spinner;
        switch (kind) {
            case 0:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    spinner.performClick();
                    return;
                }
            case 1:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    spinner.performClick();
                    return;
                }
            case 2:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    spinner.performClick();
                    return;
                }
            default:
                {
                    int defaultIndex = OperationSettingsFragment.DEFAULT_INDEX;
                    spinner.performClick();
                    return;
                }
        }
    }
}
