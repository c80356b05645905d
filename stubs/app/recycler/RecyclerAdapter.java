// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX recyclerview) over
// app.recycler.BaseViewHolder; RecyclerView.Adapter holds the code.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
