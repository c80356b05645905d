// Stand-in for the iterator of androidx.arch.core.internal.SafeIterableMap (AndroidX arch core).
package m;

import java.util.Iterator;

public class e_2 implements Iterator<Object> {
    private final Iterator<?> it;

    e_2(Iterator<?> it) {
        this.it = it;
    }

    @Override
    public final boolean hasNext() { return it.hasNext(); }

    @Override
    public final Object next() { return it.next(); }
}
