// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback (AndroidX recyclerview),
// over app.recycler.BaseViewHolder; s1.x_2 holds the code.
package app.recycler;

public class ItemDragCallback extends s1.x_2<BaseViewHolder> {
    public ItemDragCallback(int dragDirs) {
        super(dragDirs);
    }
}
