// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX recyclerview), under another
// name; s1.y_2 holds the code. attach = attachToRecyclerView.
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public class ButtonStateController extends s1.y_2 {
    public ButtonStateController(s1.v_2 callback) {
        super(callback);
    }

    public void attach(RecyclerView rv) {
        g(rv);
    }
}
