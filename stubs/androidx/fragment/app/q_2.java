// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment), under its obfuscated name.
// The FragmentManager (j0_2) calls the readable lifecycle methods; their base versions call the
// letter ones (G onAttach, H onCreate, I onCreateView, T onViewCreated, R onStart, P onResume,
// N onPause, S onStop, J onDestroy, Q onSaveInstanceState, F onActivityResult,
// O onRequestPermissionsResult), so overrides under either name run.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 {
    public Bundle J;
    public Bundle mArguments;
    public boolean g0;
    public FragmentManager V;
    public View i0;
    public LayoutInflater n0;
    // 0 none, 1 created, 2 view created, 3 started, 4 resumed
    int state;
    int cid;
    String tag;
    final String who = java.util.UUID.randomUUID().toString();
    t_2 host;
    FragmentManager child;
    q_2 target;
    int targetCode;
    public final androidx.lifecycle.t_2 lifecycle = new androidx.lifecycle.t_2();
    // the view's state, kept while the view is destroyed and the fragment stays (back stack)
    android.util.SparseArray<android.os.Parcelable> savedViewState;

    public void onAttach(Context context) { G(context); }
    public void G(Context context) { }
    public void onCreate(Bundle b) { H(b); }
    public void H(Bundle b) { }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) { return I(inflater, container); }
    public View I(LayoutInflater inflater, ViewGroup container) { return null; }
    public void onViewCreated(View view, Bundle b) { T(view); }
    public void T(View view) { }
    public void onStart() { R(); }
    public void R() { }
    public void onResume() { P(); }
    public void P() { }
    public void onPause() { N(); }
    public void N() { }
    public void onStop() { S(); }
    public void S() { }
    public void onDestroy() { J(); }
    public void J() { }
    public void onSaveInstanceState(Bundle b) { Q(b); }
    public void Q(Bundle b) { }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { F(requestCode, resultCode, data); }
    public void F(int requestCode, int resultCode, Intent data) { }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) { O(requestCode, permissions, results); }
    public void O(int requestCode, String[] permissions, int[] results) { }
    public void onConfigurationChanged(Configuration c) { }

    // DialogFragment hooks, run by the manager around the view and on removal
    void viewMade() { }
    void viewGone() { }

    public final FragmentActivity k() { return (FragmentActivity) host; }
    public final FragmentActivity getActivity() { return k(); }
    public final FragmentActivity X() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return k();
    }
    public final FragmentActivity requireActivity() { return X(); }
    public final Context m() { return host; }
    public final Context getContext() { return host; }
    /**
     * A detached fragment fails here with the activity message; the library's requireContext
     * reports that the fragment is not attached to a context.
     */
    public final Context Z() { return X(); }
    public final Context requireContext() { return X(); }
    public final View getView() { return i0; }
    public LayoutInflater M(Bundle b) { return LayoutInflater.from(X()); }
    public final View a0() {
        if (i0 == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return i0;
    }
    public final View requireView() { return a0(); }
    public final Bundle Y() {
        if (J == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return J;
    }
    /**
     * The library refuses new arguments once the fragment is added and its state has been saved;
     * this stub always replaces them.
     */
    public final void c0(Bundle b) { J = mArguments = b; }
    public final void setArguments(Bundle b) { c0(b); }
    public final Resources p() { return Z().getResources(); }
    public final Resources getResources() { return p(); }
    public final String q(int id) { return p().getString(id); }
    public final String getString(int id) { return q(id); }
    public final String s(int id, Object... args) { return p().getString(id, args); }
    public final String getString(int id, Object... args) { return s(id, args); }
    public final boolean B() { return host != null && V != null && V.added.contains(this); }

    public final FragmentManager l() {
        // The library throws IllegalStateException when the fragment has no host yet; this stub
        // creates the child manager with a null host.
        if (child == null) child = new FragmentManager(host, this);
        return child;
    }
    public final FragmentManager o() {
        if (V == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return V;
    }

    public final void d0(int requestCode, q_2 fragment) { target = fragment; targetCode = requestCode; }
    public final void setRequestTarget(int requestCode, q_2 fragment) { d0(requestCode, fragment); }
    public final q_2 u(boolean strict) { return target; }
    public final q_2 getTargetFragment(boolean strict) { return target; }
    public final int w() { return targetCode; }
    public final int getTargetRequestCode() { return targetCode; }

    public final void f0(Intent intent) { X().startActivity(intent); }
    public final void startActivity(Intent intent) { f0(intent); }
    public final void g0(Intent intent, int requestCode, Bundle options) {
        FragmentManager root = X().V;
        root.D.addLast(new f0_2(who, requestCode));
        host.startActivityForResult(intent, t_2.FOR_FRAGMENT | requestCode, options);
    }
    public final void W(int requestCode, String[] permissions) {
        FragmentManager root = X().V;
        root.perms.addLast(new f0_2(who, requestCode));
        host.requestPermissions(permissions, t_2.FOR_FRAGMENT | requestCode);
    }
}
