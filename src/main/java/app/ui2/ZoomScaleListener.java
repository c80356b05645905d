package app.ui2;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom for ZoomImageView within its min/max scale.
 */
public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView zoomView;

    public ZoomScaleListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        ZoomImageView zoomImageView = this.zoomView;
        float newScale = zoomImageView.currentScale * scaleFactor;
        // Both bounds are exclusive. A step that would reach or pass a limit is dropped whole, not
        // clamped, so the scale stays as it was.
        if (newScale < zoomImageView.maxScale && newScale > zoomImageView.minScale) {
            zoomImageView.currentScale = newScale;
            float width = zoomImageView.getWidth();
            float height = zoomImageView.getHeight();
            float scaledWidth = zoomImageView.originalWidth * zoomImageView.currentScale;
            float scaledHeight = zoomImageView.originalHeight * zoomImageView.currentScale;
            // Negative when the scaled image is smaller than the view.
            zoomImageView.maxTranslateX = scaledWidth - width;
            zoomImageView.maxTranslateY = scaledHeight - height;
            // Scale around the view center while the image does not fill the view.
            if ((scaledWidth <= width) || (scaledHeight <= height)) {
                zoomImageView.matrix.postScale(scaleFactor, scaleFactor, width / 2.0f, height / 2.0f);
            } else {
                zoomImageView.matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            }
        }
        // Returning true makes each factor relative to the previous event, which the
        // multiplication above relies on.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.zoomView.mode = 2;
        // True lets the gesture continue to onScale.
        return true;
    }
}
