// Stand-in for androidx.appcompat.app.AppCompatDelegate (AppCompat), readable name; the code
// (static setNightMode = setDefaultNightMode) is in app.animation.v_2.
package animation;

public class ThemeDelegate extends app.animation.v_2 {
}
