// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (AndroidX fragment), in
// plainest form. Only library code reaches it.
package androidx.fragment.app;

public class d1_2 {
    public final void a() { }
}
