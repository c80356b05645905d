// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20 (androidx.core); library
// leftover.
package insets;

public class InsetsImplBase {
}
