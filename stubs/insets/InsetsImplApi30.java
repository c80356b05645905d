// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl30 (androidx.core); library
// leftover.
package insets;

public class InsetsImplApi30 extends InsetsImplApi29 {
}
