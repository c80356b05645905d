// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat). Registers with the
// AppCompatDelegate (v_2) so that the default night mode is applied to it.
package app.animation;

import android.app.ActionBar;
import android.os.Bundle;

public class AppRaterDialogFragment extends androidx.fragment.app.FragmentActivity {
    private final v_2 delegate = new v_2();

    public final v_2 getDelegate() { return delegate; }

    public final SupportActionBar getSupportActionBar() { return new SupportActionBar(); }

    @Override
    protected void onCreate(Bundle b) {
        v_2.attach(this);
        super.onCreate(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        v_2.ACTIVE.remove(this);
    }

    public final class SupportActionBar {
        public final void hide() {
            ActionBar bar = getActionBar();
            if (bar != null) bar.hide();
        }
    }
}
