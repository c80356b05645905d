// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX recyclerview), another
// name of recycler.BaseRecyclerAdapter.
package recycler;

public abstract class RecyclerAdapter extends BaseRecyclerAdapter {
}
