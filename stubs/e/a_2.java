// Stand-in for androidx.appcompat.R.styleable (AppCompat): ViewBackgroundHelper (background,
// backgroundTint, backgroundTintMode), here the platform attributes.
package e;

public class a_2 {
    public static final int[] z = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
