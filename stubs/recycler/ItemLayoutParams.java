// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (AndroidX recyclerview), under
// another name; the RecyclerView gives its items these, so they are also s1.u0_2.
package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ItemLayoutParams extends s1.u0_2 {
    public ItemLayoutParams(Context c, AttributeSet a) {
        super(c, a);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
