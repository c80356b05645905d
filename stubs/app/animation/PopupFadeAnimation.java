// Stand-in for the AppCompatDelegateImpl runnable that fades in the action-mode popup (AppCompat).
// Only library code reaches it.
package app.animation;

public class PopupFadeAnimation {
    public PopupLayout layout;
}
