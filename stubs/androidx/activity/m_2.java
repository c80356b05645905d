// Stand-in for androidx.activity.ComponentActivity (AndroidX activity), under its obfuscated name.
// G() is its OnBackPressedDispatcher: back pops the fragment back stack first (FragmentActivity),
// else it runs the platform back (z, the super.onBackPressed accessor), which finishes.
package androidx.activity;

import android.app.Activity;
import androidx.savedstate.SavedStateRegistry;

public class m_2 extends Activity {
    public final SavedStateRegistry.Controller savedStateController = new SavedStateRegistry.Controller();
    private final Dispatcher dispatcher = new Dispatcher();

    public final Dispatcher G() { return dispatcher; }

    public static void z(m_2 activity) { activity.platformBack(); }

    private void platformBack() { super.onBackPressed(); }

    // Pops the fragment back stack; false when there is nothing to pop.
    protected boolean popBack() { return false; }

    @Override
    public void onBackPressed() { dispatcher.b(); }

    public final class Dispatcher {
        public final void b() {
            if (!popBack()) z(m_2.this);
        }
    }
}
