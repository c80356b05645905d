// Stand-in for androidx.core.view.ViewCompat (androidx.core), another name of l0.u0_2.
package app.insets;

public class u0_2 extends l0.u0_2 {
}
