// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX recyclerview), under
// its letter name: D = itemView, d() = adapter position. Holds the code for both BaseViewHolders.
package s1;

import android.view.View;

public class j1_2 {
    public final View D, itemView;
    /** Set by the RecyclerView. */
    public int mPosition = -1, mItemViewType;

    public j1_2(View v) {
        D = v;
        itemView = v;
    }

    public int d() {
        return mPosition;
    }

    public int getAdapterPosition() {
        return d();
    }

    public int getPosition() {
        return d();
    }

    /** Called by the app's touch code; nothing to release here. */
    public void release() {
    }
}
