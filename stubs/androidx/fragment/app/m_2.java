// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment), under its obfuscated name.
// The code holds dialog fragments under both names, so m_2 is a subclass of DialogFragment.
package androidx.fragment.app;

public class m_2 extends DialogFragment {
}
