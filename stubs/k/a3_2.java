// Stand-in for androidx.appcompat.widget.TintInfo (AppCompat): tint list (c) and mode (d), each
// with its has-flag (b, a).
package k;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class a3_2 {
    public ColorStateList c;
    public PorterDuff.Mode d;
    public boolean a, b;

    public a3_2(int kind) {
    }
}
