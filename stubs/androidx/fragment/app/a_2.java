// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX fragment), the FragmentTransaction,
// under its obfuscated name (BackStackRecord is the readable subclass). Ops are recorded and run
// when the manager executes the commit; a record added to the back stack is run backwards on pop.
// Custom animations are accepted and not played.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 implements Runnable {
    public String i;
    final j0_2 fm;
    boolean stacked;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(j0_2 fm) {
        this.fm = fm;
    }

    /**
     * The library throws when a fragment already carries a different tag or container id; here the
     * new values overwrite the old ones.
     */
    public final a_2 f(int containerId, q_2 fragment, String tag, int cmd) {
        if (tag != null) fragment.tag = tag;
        if (containerId != 0) fragment.cid = containerId;
        ops.add(new Object[] {cmd, fragment, new ArrayList<q_2>()});
        return this;
    }

    public final a_2 i(int containerId, q_2 fragment, String tag) { return f(containerId, fragment, tag, 2); }

    public final a_2 h(q_2 fragment) { return f(0, fragment, null, 3); }

    public final a_2 j(int enter, int exit, int popEnter, int popExit) { return this; }

    public final a_2 setCustomAnimations(int enter, int exit, int popEnter, int popExit) { return this; }

    public final a_2 c(String name) {
        stacked = true;
        i = name;
        return this;
    }

    public final a_2 addToBackStack(String name) { return c(name); }

    /**
     * allowStateLoss is ignored: the library throws on a commit after the state is saved unless
     * the flag is true, while this stub queues every commit.
     */
    public final void e(boolean allowStateLoss) { fm.v(this, allowStateLoss); }

    @Override
    public final void run() {
        run(false);
        if (stacked) {
            if (fm.d == null) fm.d = new ArrayList<>();
            fm.d.add(this);
        }
    }

    @SuppressWarnings("unchecked")
    final void run(boolean back) {
        int keep = stacked ? 1 : 0;
        for (int n = 0; n < ops.size(); n++) {
            Object[] op = ops.get(back ? ops.size() - 1 - n : n);
            int cmd = (Integer) op[0];
            q_2 f = (q_2) op[1];
            ArrayList<q_2> replaced = (ArrayList<q_2>) op[2];
            if (back) {
                if (cmd == 3) {
                    fm.add(f);
                } else {
                    fm.remove(f, 0);
                    for (q_2 g : replaced) fm.add(g);
                }
            } else if (cmd == 3) {
                fm.remove(f, keep);
            } else {
                if (cmd == 2) {
                    replaced.clear();
                    for (q_2 g : new ArrayList<>(fm.added)) {
                        if (g.cid == f.cid && g != f) {
                            replaced.add(g);
                            fm.remove(g, keep);
                        }
                    }
                }
                fm.add(f);
            }
        }
    }
}
