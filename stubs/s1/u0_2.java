// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (AndroidX recyclerview): the
// margins of an item, and its view holder.
package s1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class u0_2 extends LinearLayout.LayoutParams {
    public j1_2 holder;

    public u0_2(Context c, AttributeSet a) {
        super(c, a);
    }

    public u0_2(ViewGroup.LayoutParams p) {
        super(p);
    }
}
