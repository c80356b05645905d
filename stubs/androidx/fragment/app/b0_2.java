// Stand-in for the MenuProvider that the fragment library adds to the activity's MenuHostHelper
// (AndroidX fragment); a is its FragmentManager. Only library code reaches it.
package androidx.fragment.app;

public class b0_2 {
    public j0_2 a;
}
