// Stand-in for androidx.core.graphics.drawable.DrawableCompat (androidx.core), another name of
// app.graphics.DrawableTint.
package graphics;

public class TintHelper extends app.graphics.DrawableTint {
}
