// Stand-in for androidx.fragment.app.FragmentManagerImpl (AndroidX fragment); the code is in j0_2.
package androidx.fragment.app;

public class k0_2 extends j0_2 {
    k0_2(t_2 host, q_2 parent) {
        super(host, parent);
    }
}
