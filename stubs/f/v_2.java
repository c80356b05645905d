// Stand-in for androidx.appcompat.app.AppCompatDelegate (AppCompat), second obfuscated name; the
// code (static k = setDefaultNightMode) is in app.animation.v_2.
package f;

public class v_2 extends app.animation.v_2 {
}
