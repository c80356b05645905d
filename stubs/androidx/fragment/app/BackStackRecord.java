// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX fragment), readable name; the code
// is in a_2.
package androidx.fragment.app;

public class BackStackRecord extends a_2 {
    public BackStackRecord(j0_2 fm) {
        super(fm);
    }
}
