// Stand-in for androidx.core.view.WindowInsetsCompat (androidx.core): the insets, held by impl.
package app.insets;

public class InsetsState {
    public InsetsImpl impl = new InsetsImpl(this);

    public int getTopInset() {
        return impl.getSystemWindowInsets().top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsState && impl.equals(((InsetsState) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
