// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (WorkManager): b = replace,
// a = areAllConstraintsMet, in plainest form. Only library code reaches it.
package m2;

import android.content.Context;
import java.util.List;

public class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) { }

    public final void b(List<q2.j_2> workSpecs) { }

    public final boolean a(String workSpecId) { return false; }
}
