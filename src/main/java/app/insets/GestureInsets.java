/*
 * Lazily caches the three gesture-related insets read from the wrapped platform insets, computing
 * each on first request and reusing it afterwards. Stable insets cannot be set here, and insetting
 * produces a new hostless wrapper that shares none of these caches.
 */
package app.insets;

import android.view.WindowInsets;

import app.graphics.Insets;

public class GestureInsets extends DisplayCutoutInsets {

    /**
     * Null means not yet computed; the getters fill these on demand, and setting one back to null
     * forces a fresh read.
     */
    public Insets systemGestureInsets;
    public Insets mandatoryGestureInsets;
    public Insets tappableElementInsets;

    public GestureInsets(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
        this.systemGestureInsets = null;
        this.mandatoryGestureInsets = null;
        this.tappableElementInsets = null;
    }
    @Override
    public void setStableInsets(Insets stableInsets) {}
    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets = Insets.from(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }
    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.from(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }
    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.from(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }
    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return WindowInsetsWrapper.wrap(null, platformInsets.inset(left, top, right, bottom));
    }
}
