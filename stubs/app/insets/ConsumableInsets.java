// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20/Impl21 (androidx.core): insets read
// from the platform WindowInsets.
package app.insets;

import android.view.WindowInsets;

import app.graphics.Insets;

/**
 * Other queries give InsetsImpl's defaults, whereas androidx reads them from the platform insets.
 */
public class ConsumableInsets extends InsetsImpl {
    public final WindowInsets platformInsets;
    public Insets rootInsets;

    public ConsumableInsets(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public Insets getSystemWindowInsets() {
        return Insets.from(platformInsets.getSystemWindowInsets());
    }
}
