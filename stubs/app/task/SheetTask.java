// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker
// (Material). Only library code reaches it.
package app.task;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetTask {
    public BottomSheetBehavior sheet;
    public boolean scheduled;
    public int state;

    public void settleTo(int state) {
    }
}
