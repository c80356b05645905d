// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX recyclerview) over
// recycler.BaseViewHolder; RecyclerView.Adapter holds the code.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
