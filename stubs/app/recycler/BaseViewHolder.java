// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX recyclerview), one of
// its names; s1.j1_2 holds the code, recycler.BaseViewHolder is the other name.
package app.recycler;

import android.view.View;

public class BaseViewHolder extends s1.j1_2 {
    public BaseViewHolder(View v) {
        super(v);
    }
}
