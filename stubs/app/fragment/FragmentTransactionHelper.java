// Stand-in for the R8-outlined FragmentManager.beginTransaction() (AndroidX fragment): a new
// BackStackRecord on the manager.
package app.fragment;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;

public class FragmentTransactionHelper {
    public static a_2 beginTransaction(j0_2 manager, j0_2 sameManager) { return new a_2(manager); }
}
