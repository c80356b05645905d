// Stand-in for com.google.android.material.shape.AbsoluteCornerSize (Material). Only library code
// reaches it.
package v6;

public class a_2 {
    public a_2(float size) {
    }
}
