/*
 * Shows or hides videoIcon according to the photoPaths entry at the index passed to p. The methods
 * a and e do nothing.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import e2.f_2;

public final class VideoVisibilityListener implements f_2 {
    public final PhotoViewerFragment owner;
    public final TextView videoIcon;

    public VideoVisibilityListener(PhotoViewerFragment photoViewerFragment, TextView textView) {
        this.owner = photoViewerFragment;
        this.videoIcon = textView;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void p(int i) {
        // Shows the video icon for pages whose path contains "/video/".
        int i2 = ((String) this.owner.photoPaths.get(i)).contains("/video/") ? View.VISIBLE : View.GONE;
        // Other paths use GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        this.videoIcon.setVisibility(i2);
    }
}
