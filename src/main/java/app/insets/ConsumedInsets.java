/*
 * Insets view that ignores root-view changes and reads typed insets directly from the wrapped
 * platform insets.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import app.graphics.Insets;

public final class ConsumedInsets extends GestureInsets {
    /**
     * Shared wrapper around the platform's already-consumed insets, created with a null host.
     */
    public static final WindowInsetsWrapper CONSUMED = WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);

    public ConsumedInsets(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public final void onRootViewChanged(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.from(this.platformInsets.getInsets(InsetsTypeMapper.toPlatform(typeMask)));
    }
}
