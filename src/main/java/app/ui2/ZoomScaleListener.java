/*
 * Turns pinch gestures into zoom changes on a ZoomImageView. Each scale event multiplies the
 * view's current zoom. A change that stays strictly between the view's min and max zoom is applied
 * to its image matrix, and its overflow beyond the view size is updated. onScaleBegin marks the
 * view's touch mode as 2 at the start of each pinch.
 */
package app.ui2;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView zoomView;

    public ZoomScaleListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        ZoomImageView zoomImageView = this.zoomView;
        float newScale = zoomImageView.currentZoom * scaleFactor;
        // Both bounds are exclusive: a factor that would reach or pass them leaves the zoom and
        // matrix unchanged.
        if (newScale < zoomImageView.maxZoom && newScale > zoomImageView.minZoom) {
            zoomImageView.currentZoom = newScale;
            float width = zoomImageView.getWidth();
            float height = zoomImageView.getHeight();
            float scaledWidth = zoomImageView.scaledWidth * zoomImageView.currentZoom;
            float scaledHeight = zoomImageView.scaledHeight * zoomImageView.currentZoom;
            // Overflow is how far the scaled image extends past the view; it is negative while the
            // image is smaller than the view.
            zoomImageView.overflowX = scaledWidth - width;
            zoomImageView.overflowY = scaledHeight - height;
            // Scale around the view center while the image does not fill the view.
            if ((scaledWidth <= width) || (scaledHeight <= height)) {
                zoomImageView.imageMatrix.postScale(scaleFactor, scaleFactor, width / 2.0f, height / 2.0f);
            } else {
                zoomImageView.imageMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
        }
        // Returning true makes the detector restart its scale factor from this event, so movement
        // in a rejected step is discarded rather than carried into the next one.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true below accepts the gesture, so onScale events follow.
        this.zoomView.touchMode = 2;
        return true;
    }
}
