/*
 * Dialog that routes back presses and touches to its owner, chosen by mode: mode 0 drives a
 * RewardsCoinsDialog, and any other mode a TaskEventDetailFragment. A back press clicks the
 * owner's cancel or done control. A down touch, while the owner's flag allows it, does the same
 * and clears that flag. The owner must match the mode or the casts throw.
 */
package app.ui2;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

public final class ModalDialog extends Dialog {
    public final androidx.fragment.app.m_2 owner;
    public final int mode;

    // 0: RewardsCoinsDialog; otherwise: TaskDetailFragment

    public ModalDialog(androidx.fragment.app.m_2 owner, androidx.fragment.app.t_2 context, int theme, int mode) {
        super(context, theme);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        switch (mode) {
            case 0:
                // The flag is set before the click, so later back presses do nothing.
                if (!((RewardsCoinsDialog)owner).unusedFlag) {
                    ((RewardsCoinsDialog)owner).unusedFlag = true;
                    ((RewardsCoinsDialog)owner).cancelButton.callOnClick();
                }
                return;
            default:
                ((TaskEventDetailFragment)owner).doneText.callOnClick();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        switch (mode) {
            case 0:
                if (event.getAction() == 0 && ((RewardsCoinsDialog)owner).canShowAds) {
                    int[] loc = new int[2];
                    View contentView = ((RewardsCoinsDialog)owner).i0;
                    if (contentView != null) {
                        // Bounds are compared in screen coordinates: with i0 at (100, 200) and 300
                        // by 400 in size, a touch at x = 50 falls outside and cancels.
                        contentView.getLocationOnScreen(loc);
                        float x = event.getRawX();
                        float y = event.getRawY();
                        //dismiss when not in the contentView area.
                        if (x < loc[0] || x > loc[0] + contentView.getWidth() || y < loc[1] || y > loc[1] + contentView.getHeight()) {
                            ((RewardsCoinsDialog)owner).canShowAds = false;
                            ((RewardsCoinsDialog)owner).cancelButton.callOnClick();
                        }
                    }
                }
                // Both branches return false, so the touch is never reported as consumed here.
                return false;
            default:
                if (event.getAction() == 0 && ((TaskEventDetailFragment)owner).promptOnExit) {
                    ((TaskEventDetailFragment)owner).promptOnExit = false;
                    ((TaskEventDetailFragment)owner).spareFlag = false;
                    ((TaskEventDetailFragment)owner).doneText.callOnClick();
                }
                return false;
        }
    }
}
