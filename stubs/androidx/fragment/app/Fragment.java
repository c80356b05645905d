// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment), readable name; the code lives
// in q_2. The code stores these fragments in q_2 and m_2 variables and shows them with m_2's
// show(transaction) (MainActivity, MultiActionClickListener), so this name extends m_2; added to a
// container it behaves as a plain fragment.
package androidx.fragment.app;

public class Fragment extends m_2 {
}
