// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback (AndroidX recyclerview), over
// app.recycler.BaseViewHolder; s1.v_2 holds the code. onSwipeFinished is its onSwiped.
package app.recycler;

public class SwipeCallbackBase extends s1.v_2<BaseViewHolder> {
    @Override
    public void onSwiped() {
        onSwipeFinished();
    }

    public void onSwipeFinished() {
    }
}
