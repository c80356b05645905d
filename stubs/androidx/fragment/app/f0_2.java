// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (AndroidX fragment): the
// fragment (who) and request code of a pending activity result or permission request.
package androidx.fragment.app;

public class f0_2 {
    public final String D;
    public final int E;

    f0_2(String who, int requestCode) {
        D = who;
        E = requestCode;
    }
}
