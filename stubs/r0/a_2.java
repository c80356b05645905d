// Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller (androidx.core); library
// leftover.
package r0;

public class a_2 {
    public float d, h;
    public long e, f, g;
    public int i;

    public float a(long time) {
        return 0f;
    }
}
