/*
 * Image view that fits its drawable to the measured size and lets the user pan it and toggle
 * between fitted and matrix display. onMeasure recomputes a fit matrix and resets currentZoom to
 * 1. onTouchEvent first feeds every event to a ScaleGestureDetector wired to ZoomScaleListener,
 * then pans imageMatrix by finger movement and reapplies it. A double tap within 500 ms swaps the
 * scale type. ImageView applies its image matrix only in MATRIX mode, so FIT_CENTER shows the
 * plain fitted image while MATRIX shows the panned state.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public final class ZoomImageView extends AppCompatImageView
{
   //~ Instance Fields
   private static final float ORIGINAL_ZOOM = 1.0F;
   private static final int NO_TOUCH = 0;
   private static final int SCROLLABLE = 2;
   private static final int ZOOMABLE = 1;
   /**
    * overflowX and overflowY are the furthest the image may be shifted left and up; a clamped move
    * keeps the translation between 0 and minus these values.
    */
   public float overflowX;
   public float overflowY;
   public float scaledWidth;
   public float scaledHeight;

   public void setMaxZoom(float maxZoom)
   {
      this.maxZoom = maxZoom;
   }

   public final float minZoom = 0.5F;
   public float maxZoom = 15.0F;
   public int touchMode = NO_TOUCH;
   public final Matrix imageMatrix = new Matrix();
   public final PointF lastTouchPoint = new PointF();
   public final PointF startTouchPoint = new PointF();
   public final ScaleGestureDetector scaleDetector;
   public long lastTapTime = 0L;

   public float currentZoom = ORIGINAL_ZOOM;

   /**
    * Scratch copy of the 3x3 matrix; indices 2 and 5 hold the x and y translation.
    */
   public final float[] matrixValues;

   ///~ Constructors
   public ZoomImageView(final Context context)
   {
      super(context, null);
      setClickable(true);
      scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
      matrixValues = new float[9];
      setImageMatrix(imageMatrix);
      setScaleType(ScaleType.FIT_CENTER);
   }

   //~ Methods

   private int getBmHeight()
   {
      Drawable drawable = getDrawable();
      return drawable != null ? drawable.getIntrinsicHeight() : 0;
   }

   private int getBmWidth()
   {
      Drawable drawable = getDrawable();
      return drawable != null ? drawable.getIntrinsicWidth() : 0;
   }

   @Override
   public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
   {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      final int bmHeight = getBmHeight();
      final int bmWidth = getBmWidth();

      final float viewWidth = getMeasuredWidth();
      final float viewHeight = getMeasuredHeight();

      // Scales by height when the view is wider than tall, else by width. Example: a 1080x1920
      // view and a 540x480 drawable give fitRatio 2, a 1080x960 image, and a vertical offset of
      // 480 to center it.
      float fitRatio = viewWidth > viewHeight ? viewHeight / bmHeight : viewWidth / bmWidth;
      final Matrix matrix = imageMatrix;
      // setScale replaces the whole matrix, so each measure pass drops any pan done so far.
      matrix.setScale(fitRatio, fitRatio);
      currentZoom = ORIGINAL_ZOOM;
      scaledWidth = bmWidth * fitRatio;
      scaledHeight = bmHeight * fitRatio;
      matrix.postTranslate((viewWidth - scaledWidth) / 2.0F, (viewHeight - scaledHeight) / 2.0F);
      setImageMatrix(matrix);
   }

   @Override
   public final boolean onTouchEvent(final MotionEvent event)
   {
      scaleDetector.onTouchEvent(event);
      final Matrix matrix = imageMatrix;
      matrix.getValues(matrixValues);
      final float xTranslation = matrixValues[2];
      final float yTranslation = matrixValues[5];
      final PointF currentTouchPoint = new PointF(event.getX(), event.getY());

      switch (event.getActionMasked())
      {
         case MotionEvent.ACTION_DOWN:
            lastTouchPoint.set(event.getX(), event.getY());
            startTouchPoint.set(lastTouchPoint);
            touchMode = ZOOMABLE;
            // A second down within 500 ms of the recorded tap toggles the scale type. It also sets
            // NO_TOUCH so the following moves do not pan, and the tap time is left unchanged.
            if (lastTapTime > System.currentTimeMillis() - 500L)
            {
               if (getScaleType() == ScaleType.FIT_CENTER)
               {
                  setScaleType(ScaleType.MATRIX);
               }
               else
               {
                  setScaleType(ScaleType.FIT_CENTER);
               }

               touchMode = NO_TOUCH;
            }
            else
               lastTapTime = System.currentTimeMillis();
            break;

         case MotionEvent.ACTION_POINTER_DOWN:
            setScaleType(ScaleType.MATRIX);
            lastTouchPoint.set(event.getX(), event.getY());
            startTouchPoint.set(lastTouchPoint);
            // A second finger forces MATRIX mode so that the panned matrix is what gets shown.
            touchMode = SCROLLABLE;
            break;

         case MotionEvent.ACTION_MOVE:

            // && binds tighter than ||, so two-finger drags always pan and one-finger drags pan
            // only while currentZoom is above minZoom.
            if (touchMode == SCROLLABLE || touchMode == ZOOMABLE && currentZoom > minZoom)
            {
               float xDistanceMoved = currentTouchPoint.x - lastTouchPoint.x;
               float yDistanceMoved = currentTouchPoint.y - lastTouchPoint.y;
               float imageWidth = Math.round(scaledWidth * currentZoom);
               float imageHeight = Math.round(scaledHeight * currentZoom);
               boolean isHorizontallyWithinScreen = false;
               boolean isVerticallyWithinScreen = false;
               // When only one axis fits inside the view, motion along it is dropped, and each
               // axis larger than the view is clamped below. When both axes fit, the move is
               // applied unchanged.
               if (imageWidth < getWidth() && imageHeight < getHeight())
               {
                  // image fits in both directions, no clamping
               }
               else if (imageWidth < getWidth())
               {
                  isVerticallyWithinScreen = true;
                  xDistanceMoved = 0.0F;
               }
               else if (imageHeight < getHeight())
               {
                  isHorizontallyWithinScreen = true;
                  yDistanceMoved = 0.0F;
               }
               else
               {
                  isHorizontallyWithinScreen = true;
                  isVerticallyWithinScreen = true;
               }

               if (isVerticallyWithinScreen)
               {
                  float upperY = yTranslation + yDistanceMoved;
                  // Example: with yTranslation -100, a move of +150 would open a gap above, so the
                  // move becomes 100 and the top lands at 0. With overflowY 300, yTranslation -250
                  // and a move of -100, the move becomes -50 and stops at -300.
                  if (upperY > 0.0F)
                  {
                     yDistanceMoved = -yTranslation;
                  }
                  else
                  {
                     float lowerY = -(yTranslation + yDistanceMoved);
                     if (lowerY > overflowY)
                        yDistanceMoved = -yTranslation - overflowY;
                  }
               }

               if (isHorizontallyWithinScreen)
               {
                  float rightX = xTranslation + xDistanceMoved;
                  if (rightX > 0.0F)
                  {
                     xDistanceMoved = -xTranslation;
                  }
                  else
                  {
                     float leftX = -(xTranslation + xDistanceMoved);
                     if (leftX > overflowX)
                        xDistanceMoved = -xTranslation - overflowX;
                  }
               }

               matrix.postTranslate(xDistanceMoved, yDistanceMoved);
               lastTouchPoint.set(currentTouchPoint.x, currentTouchPoint.y);
            }
            break;

         case MotionEvent.ACTION_CANCEL:
            // A cancel during an active gesture returns before the matrix is reapplied.
            if (touchMode != NO_TOUCH)
               return true;
            break;

         default:
            break;
      }

      setImageMatrix(matrix);
      invalidate();

      return true;
   }
}
