// Stand-in for the animation-end holder of androidx.fragment.app.DefaultSpecialEffectsController
// (AndroidX fragment): b container, c view, d the operation to complete. Only library code
// reaches it.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public ViewGroup b;
    public View c;
    public Op d;

    public static class Op {
        public void b() { }
    }
}
