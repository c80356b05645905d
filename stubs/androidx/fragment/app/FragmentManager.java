// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment), readable name; the code
// is in j0_2. Every manager is created as this class, so it fits j0_2, k0_2 and this name.
package androidx.fragment.app;

public class FragmentManager extends k0_2 {
    FragmentManager(t_2 host, q_2 parent) {
        super(host, parent);
    }
}
