/*
 * One Iterator whose behaviour is fixed by the mode set in its constructor. Mode 0 walks a tree
 * depth-first, getting each element's children from the function in current and keeping parent
 * iterators on a stack held in source. Modes 1 and 2 step through map entries and keep the last
 * entry or value collection for remove(). Mode 3 wraps a collection iterator and first checks that
 * the source still holds the same collection.
 */
package app.insets;

import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.u21;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.checks.ParameterChecks;
import app.collections.CollectionUtils;
import app.functions.UnaryFunction;

public class MultiModeIterator implements Iterator {
    /**
     * 0 is the tree walk, 1 and 2 the map-entry views, 3 the checked collection iterator; every
     * method switches on it.
     */
    public final int mode;
    public final Object source;
    /**
     * Mode 0: the child function. Modes 1 and 2: last value collection or entry, null until next()
     * and after remove(). Mode 3: the collection captured at construction.
     */
    public Object current;
    public Iterator iterator;

    public MultiModeIterator(Iterator iterator) {
        final ViewGroupMapper getIterator = ViewGroupMapper.INSTANCE;
        this.mode = 0;
        current =  getIterator;
        this.source = new ArrayList();
        this.iterator = iterator;
    }

    public MultiModeIterator(t21 t21Var) {
        this.mode = 1;
        this.source = t21Var;
        this.iterator = t21Var.F.entrySet().iterator();
    }

    public MultiModeIterator(b31 b31Var, ListIterator listIterator) {
        this.mode = 3;
        this.source = b31Var;
        this.current = b31Var.E;
        this.iterator = listIterator;
    }

    public MultiModeIterator(b31 b31Var) {
        this.mode = 3;
        this.source = b31Var;
        Collection collection = b31Var.E;
        this.current = collection;
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public MultiModeIterator(u21 u21Var, Iterator it) {
        this.mode = 2;
        this.iterator = it;
        this.source = u21Var;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                checkForComodification();
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Example: root A with children B and C, and D under B, yields A, B, D, C. After
                // D, the exhausted [D] iterator is replaced by the popped [B,C] iterator. After C,
                // the stack empties with nothing left.
                Object next = this.iterator.next();
                Iterator it = (Iterator) ((UnaryFunction) this.current).invoke(next);
                // A null or empty child iterator means a leaf, so nothing is pushed.
                if (it != null && it.hasNext()) {
                    // descend: remember the parent iterator and continue with the child one
                    ((List) obj).add(this.iterator);
                    this.iterator = it;
                } else {
                    // climb back up to the nearest parent that still has elements
                    while (!this.iterator.hasNext()) {
                        List list = (List) obj;
                        // An empty stack means the root iterator is exhausted, so the walk is over
                        // and hasNext() will report false.
                        if (list.isEmpty()) {
                            break;
                        }
                        ParameterChecks.checkNotNull(list, "<this>");
                        if (list.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // The last list element is the most recently pushed parent; it becomes
                        // current and is then removed.
                        this.iterator = (Iterator) list.get(CollectionUtils.lastIndex(list));
                        if (list.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        list.remove(CollectionUtils.lastIndex(list));
                    }
                }
                // Climbing happens before returning, so hasNext() on the current iterator already
                // reflects whether any node remains.
                return next;
            case 1:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // Kept so remove() can clear this entry's values.
                this.current = (Collection) entry.getValue();
                return ((t21) obj).c(entry);
            case 2:
                Map.Entry entry2 = (Map.Entry) this.iterator.next();
                this.current = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        int i = this.mode;
        boolean z = false;
        Object obj = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // A prior next() is required: current is null initially and after each remove().
                if (((Collection) this.current) != null) {
                    z = true;
                }
                qv0.X2("no calls to next() since the last call to remove()", z);
                this.iterator.remove();
                ((t21) obj).G.H -= ((Collection) this.current).size();
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 2:
                if (((Map.Entry) this.current) != null) {
                    z = true;
                }
                qv0.X2("no calls to next() since the last call to remove()", z);
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                this.iterator.remove();
                ((u21) obj).E.H -= collection.size();
                collection.clear();
                this.current = null;
                return;
            default:
                this.iterator.remove();
                b31 b31Var = (b31) obj;
                b31Var.H.H--;
                b31Var.h();
                return;
        }
    }

    public final void checkForComodification() {
        ((b31) this.source).e();
        // Reference comparison: a different collection object at E throws even if its contents
        // match.
        if (((b31) this.source).E != ((Collection) this.current)) {
            throw new ConcurrentModificationException();
        }
    }
}
