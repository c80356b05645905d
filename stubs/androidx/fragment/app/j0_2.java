// Stand-in for androidx.fragment.app.FragmentManager (AndroidX fragment), under its obfuscated name.
// k0_2 and FragmentManager are its other names (subclasses); every manager is a FragmentManager.
// Holds the added fragments of an activity (or of a parent fragment, for child managers), runs
// committed transactions on the main looper, moves fragments through their lifecycle, puts their
// views into the containers by id, keeps the back stack and the fragment results.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class j0_2 {
    public ArrayList<a_2> d;
    public final ArrayDeque<f0_2> D = new ArrayDeque<>();
    final ArrayDeque<f0_2> perms = new ArrayDeque<>();
    public final j0_2 c = this;
    public final Map<String, Bundle> k = new HashMap<>();
    public final Map<String, g0_2> l = new HashMap<>();
    final ArrayList<q_2> added = new ArrayList<>();
    final ArrayList<Runnable> pending = new ArrayList<>();
    t_2 host;
    final q_2 parent;
    int state;
    boolean running;

    j0_2(t_2 host, q_2 parent) {
        this.host = host;
        this.parent = parent;
        state = parent == null ? 0 : parent.state;
    }

    public final FragmentManager s() { return (FragmentManager) this; }

    /**
     * Here and in B only added fragments are searched; the library also falls back to active ones,
     * such as fragments removed onto the back stack.
     */
    public final q_2 A(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).cid == id) return added.get(i);
        return null;
    }

    public final q_2 B(String tag) {
        if (tag != null) for (int i = added.size() - 1; i >= 0; i--) if (tag.equals(added.get(i).tag)) return added.get(i);
        return null;
    }

    public final q_2 findByWho(String who) {
        for (q_2 f : added) {
            if (f.who.equals(who)) return f;
            q_2 r = f.child == null ? null : f.child.findByWho(who);
            if (r != null) return r;
        }
        return null;
    }

    /**
     * The library throws when enqueuing without allowStateLoss after the state is saved or before
     * a host is attached; this stub ignores the flag and queues regardless.
     */
    public final void v(Runnable action, boolean allowStateLoss) {
        pending.add(action);
        if (pending.size() == 1) new Handler(Looper.getMainLooper()).post(this::L);
    }

    public final boolean x(boolean force) {
        boolean did = !pending.isEmpty();
        L();
        return did;
    }

    public final void L() {
        // A nested call returns silently; the library throws IllegalStateException when
        // transactions are already executing.
        if (running) return;
        running = true;
        try {
            while (!pending.isEmpty()) pending.remove(0).run();
        } finally {
            running = false;
        }
    }

    // Pops the top back-stack entry; false when the back stack is empty.
    final boolean pop() {
        L();
        if (d == null || d.isEmpty()) return false;
        d.remove(d.size() - 1).run(true);
        return true;
    }

    // Pops entries down to and including the given one.
    final void popTo(a_2 record) {
        v(() -> {
            if (d != null && d.contains(record)) while (d.contains(record)) d.remove(d.size() - 1).run(true);
        }, false);
    }

    // A recreated activity takes over this manager: its fragments, those on the back stack too, and
    // their child managers now belong to the new host.
    @SuppressWarnings("unchecked")
    final void rehost(t_2 to) {
        host = to;
        ArrayList<q_2> all = new ArrayList<>(added);
        if (d != null) {
            for (a_2 record : d) {
                for (Object[] op : record.ops) {
                    all.add((q_2) op[1]);
                    all.addAll((ArrayList<q_2>) op[2]);
                }
            }
        }
        for (q_2 f : all) {
            if (f.host != null) f.host = to;
            if (f.child != null) f.child.rehost(to);
        }
    }

    final void dispatch(int to) {
        state = to;
        for (q_2 f : new ArrayList<>(added)) move(f, to);
        L();
    }

    final void add(q_2 f) {
        // The library throws IllegalStateException when adding a fragment that is already added;
        // here the duplicate is ignored and the fragment is moved to the manager's state again.
        if (!added.contains(f)) added.add(f);
        f.V = s();
        move(f, state);
    }

    final void remove(q_2 f, int to) {
        added.remove(f);
        move(f, to);
    }

    final void move(q_2 f, int to) {
        while (f.state < to) {
            switch (f.state) {
                case 0:
                    f.host = host;
                    f.V = s();
                    if (f.child != null) f.child.host = host;
                    // DialogFragment: shown as a dialog only when added without a container
                    if (f instanceof DialogFragment) ((DialogFragment) f).F0 = f.cid == 0;
                    f.onAttach(host);
                    f.onCreate(null);
                    mark(f, 1, Lifecycle.State.CREATED);
                    break;
                case 1:
                    ViewGroup box = null;
                    if (f.cid != 0) {
                        box = parent == null ? host.findViewById(f.cid) : parent.i0 == null ? null : parent.i0.findViewById(f.cid);
                        if (box == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.cid) + " for fragment " + f);
                    }
                    LayoutInflater inflater = LayoutInflater.from(host);
                    f.viewMade();
                    View v = f.onCreateView(inflater, box, null);
                    f.i0 = v;
                    if (v != null) {
                        if (box != null) box.addView(v);
                        else if (f instanceof DialogFragment && ((DialogFragment) f).J0 != null) ((DialogFragment) f).J0.setContentView(v);
                        f.onViewCreated(v, null);
                        if (f.savedViewState != null) v.restoreHierarchyState(f.savedViewState);
                    }
                    f.savedViewState = null;
                    mark(f, 2, null);
                    break;
                case 2:
                    f.onStart();
                    mark(f, 3, Lifecycle.State.STARTED);
                    break;
                default:
                    f.onResume();
                    mark(f, 4, Lifecycle.State.RESUMED);
            }
        }
        while (f.state > to) {
            switch (f.state) {
                case 4:
                    mark(f, 3, Lifecycle.State.STARTED);
                    f.onPause();
                    break;
                case 3:
                    mark(f, 2, Lifecycle.State.CREATED);
                    f.onStop();
                    break;
                case 2:
                    mark(f, 1, null);
                    f.viewGone();
                    if (f.i0 != null) f.i0.saveHierarchyState(f.savedViewState = new SparseArray<>());
                    if (f.i0 != null && f.i0.getParent() instanceof ViewGroup) ((ViewGroup) f.i0.getParent()).removeView(f.i0);
                    f.i0 = null;
                    break;
                default:
                    mark(f, 0, Lifecycle.State.DESTROYED);
                    f.onDestroy();
                    f.savedViewState = null;
                    f.host = null;
                    f.child = null;
            }
        }
    }

    private void mark(q_2 f, int s, Lifecycle.State ls) {
        boolean up = s > f.state;
        if (!up && f.child != null) f.child.dispatch(s);
        f.state = s;
        if (ls != null) f.lifecycle.set(ls);
        if (up && f.child != null) f.child.dispatch(s);
    }

    // setFragmentResultListener("REQUEST_GETREMINDERTYPES", owner, listener): R8 folded the only key
    public final void V(q_2 owner, o0_2 listener) {
        String key = "REQUEST_GETREMINDERTYPES";
        if (owner.lifecycle.f == Lifecycle.State.DESTROYED) return;
        g0_2 old = l.put(key, new g0_2(this, key, owner.lifecycle, listener));
        if (old != null) owner.lifecycle.observers.remove(old);
    }
}
