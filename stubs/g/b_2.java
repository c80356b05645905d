// Stand-in for androidx.appcompat.graphics.drawable.DrawableContainerCompat (AppCompat): the
// platform DrawableContainer; library leftover.
package g;

import android.graphics.drawable.DrawableContainer;

public class b_2 extends DrawableContainer {
    public void a(boolean schedule) {
    }
}
