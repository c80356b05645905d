// Stand-in for Glide's ActiveResources.ResourceWeakReference. Library-only.
package d3;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Keeps no cache key or resource, both of which Glide's version holds.
 */
public class b_2 extends WeakReference {
    public b_2(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
