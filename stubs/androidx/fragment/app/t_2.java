// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment), under its obfuscated
// name; FragmentActivity is the readable subclass that every host extends. V is its
// FragmentManager (the code reaches it as V.s()); the activity's lifecycle moves the fragments,
// back pops the back stack, and activity and permission results asked for by a fragment go back
// to that fragment. A recreated activity (a night mode change) takes over the manager of the one
// it replaces, with its fragments and back stack, as the real one restores them.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class t_2 extends androidx.activity.m_2 {
    static final int FOR_FRAGMENT = 0x10000;
    public FragmentManager V = new FragmentManager(this, null);

    public final FragmentManager getSupportFragmentManager() { return V; }

    @Override
    protected void onCreate(Bundle b) {
        if (getLastNonConfigurationInstance() instanceof FragmentManager) {
            V = (FragmentManager) getLastNonConfigurationInstance();
            V.rehost(this);
        }
        super.onCreate(b);
        V.dispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        V.dispatch(3);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        V.dispatch(4);
    }

    @Override
    protected void onPause() {
        super.onPause();
        V.dispatch(3);
    }

    @Override
    protected void onStop() {
        super.onStop();
        V.dispatch(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V.dispatch(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        for (q_2 f : V.added) f.onSaveInstanceState(new Bundle());
    }

    @Override
    public Object onRetainNonConfigurationInstance() { return V; }

    @Override
    public void onConfigurationChanged(Configuration c) {
        super.onConfigurationChanged(c);
        for (q_2 f : V.added) f.onConfigurationChanged(c);
    }

    @Override
    protected boolean popBack() { return V.pop(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        f0_2 info = (requestCode & FOR_FRAGMENT) != 0 ? V.D.pollFirst() : null;
        q_2 f = info == null ? null : V.findByWho(info.D);
        if (f != null) f.onActivityResult(info.E, resultCode, data);
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        f0_2 info = (requestCode & FOR_FRAGMENT) != 0 ? V.perms.pollFirst() : null;
        q_2 f = info == null ? null : V.findByWho(info.D);
        if (f != null) f.onRequestPermissionsResult(info.E, permissions, results);
        else super.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
