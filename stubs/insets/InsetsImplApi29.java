// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29 (androidx.core); library
// leftover.
package insets;

public class InsetsImplApi29 extends InsetsImplBase {
}
