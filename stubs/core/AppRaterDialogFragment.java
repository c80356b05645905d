// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AppCompat), lettered as a class of
// package core; library leftover.
package core;

public class AppRaterDialogFragment {
    public boolean showing;

    public boolean isShowing() {
        return showing;
    }
}
