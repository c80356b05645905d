// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment), readable name; the code
// is in t_2. The code passes a FragmentActivity where t_2 is expected and the other way round, so
// this name is the subclass that hosts fragments and that fragments return.
package androidx.fragment.app;

public class FragmentActivity extends t_2 {
}
