// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration (AndroidX recyclerview):
// d = getItemOffsets, e = onDraw.
package s1;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class q0_2 {
    public void d(Rect outRect, View view, RecyclerView parent, f1_2 state) {
        outRect.set(0, 0, 0, 0);
    }

    public void e(Canvas c, RecyclerView parent) {
    }
}
