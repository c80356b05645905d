/*
 * Adds display-cutout access and value equality on top of ConsumableInsets. Consuming the cutout
 * returns a fresh hostless wrapper and leaves this object unchanged.
 */
package app.insets;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends ConsumableInsets {
    public DisplayCutoutInsets(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
    @Override
    public WindowInsetsWrapper consumeDisplayCutout() {
        return WindowInsetsWrapper.wrap(null, platformInsets.consumeDisplayCutout());
    }
    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // A platform cutout of null stays null instead of producing an empty wrapper.
        return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclasses such as GestureInsets compare equal when both insets fields
        // match.
        if (!(o instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        return Objects.equals(platformInsets, that.platformInsets) &&
                Objects.equals(rootInsets, that.rootInsets);
    }
    @Override
    public int hashCode() {
        // Hashing only platformInsets stays consistent with equals, since equal objects always
        // have equal platformInsets.
        return platformInsets.hashCode();
    }
}
