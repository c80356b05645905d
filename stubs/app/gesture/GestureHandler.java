// Stand-in for the GestureDetector.OnGestureListener that androidx.core's GestureDetectorCompat
// takes (androidx.core).
package app.gesture;

import android.view.GestureDetector;

public interface GestureHandler extends GestureDetector.OnGestureListener {
}
