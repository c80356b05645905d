// Stand-in for androidx.customview.widget.ViewDragHelper (AndroidX customview): n = setDragState.
// Only library code reaches it.
package u0;

public class e_2 {
    public int state;

    public final void n(int state) { this.state = state; }
}
