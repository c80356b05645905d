/*
 * Holds a step index together with the MainActivity and host Activity it runs against; all three
 * are fixed at construction and publicly readable.
 */
package app.ui2;

import android.app.Activity;

import com.garveno.android.mreminder.MainActivity;

public final class ConsentFlowStep implements Marker {
    public final int index;
    public final MainActivity activity;
    public final Activity hostActivity;

    public ConsentFlowStep(MainActivity activity, Activity hostActivity, int index) {
        this.index = index;
        this.activity = activity;
        this.hostActivity = hostActivity;
    }
}
