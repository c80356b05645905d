// Stand-in for androidx.customview.widget.ViewDragHelper (AndroidX customview), readable name, in
// plainest form: nothing is ever settling. Only library code reaches it.
package app.widget;

public class DragHelper {
    public final boolean isSettling() { return false; }
}
