// Stand-in for com.google.android.material.textfield.EndIconDelegate (Material), the base of the
// end-icon delegates. Only library code reaches it.
package textfield;

public class IconClickDelegate {
    public void onIconClick() {
    }

    public void refreshState() {
    }
}
