// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX fragment): G is the host's
// FragmentManager. Only library code reaches it.
package androidx.fragment.app;

public class s_2 {
    public k0_2 G;
}
