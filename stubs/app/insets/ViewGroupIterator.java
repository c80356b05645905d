// Stand-in for the iterator of androidx.core.view.ViewGroupKt.getChildren (core-ktx): the children
// of a ViewGroup in order (merged class; kind 0 is the only one used).
package app.insets;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;

public class ViewGroupIterator implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public ViewGroupIterator(int kind, ViewGroup group) {
        this.group = group;
    }

    @Override
    public final boolean hasNext() { return index < group.getChildCount(); }

    @Override
    public final View next() {
        View child = group.getChildAt(index++);
        if (child == null) throw new IndexOutOfBoundsException();
        return child;
    }
}
