// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX recyclerview), under a third
// name; attachTo = attachToRecyclerView.
package touch;

import androidx.recyclerview.widget.RecyclerView;

public class ButtonStateController extends app.widget.ButtonStateController {
    public ButtonStateController(s1.v_2 callback) {
        super(callback);
    }

    public void attachTo(RecyclerView rv) {
        g(rv);
    }
}
