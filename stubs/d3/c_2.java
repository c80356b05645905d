// Stand-in for Glide's ActiveResources (c = the queue of cleared references; b = cleanup).
// Library-only.
package d3;

import java.lang.ref.ReferenceQueue;

public class c_2 {
    public final ReferenceQueue c = new ReferenceQueue();

    public void b(b_2 ref) {
    }
}
