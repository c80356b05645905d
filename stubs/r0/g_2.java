// Stand-in for androidx.core.widget.ListViewAutoScrollHelper (androidx.core); library leftover.
package r0;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public boolean P, Q, R;
    public final a_2 D = new a_2();
    public View F;
    public ListView T;

    public boolean i() {
        return false;
    }
}
