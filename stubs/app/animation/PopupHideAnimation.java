// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.ActionModeCallbackWrapperV9
// (AppCompat). Only library code reaches it.
package app.animation;

public class PopupHideAnimation {
    public PopupLayout layout;
}
