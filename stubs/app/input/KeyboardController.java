// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat.Impl (androidx.core).
package app.input;

public class KeyboardController {
    public void requestFocus() {
    }
}
