/*
 * Shows a tutorial hint as a PopupWindow next to an anchor view. The constructor inflates the hint
 * layout, sets the message and picks the hint image by hintType. show() then measures the content
 * and places it above or below the anchor depending on which half of the screen the anchor is in.
 * It also shifts the popup sideways to stay on screen and moves the pointer arrow to line up with
 * the anchor. Callers construct the popup, can set a dismiss listener, and then call show.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.animation.NavigationClickListener;

import com.garveno.android.mreminder.R;

import java.util.Locale;

public final class TutorialPopup {
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final View contentView;
    /**
     * 0 shows the text with a pointer arrow, 1 shows the up-down finger image, any other value
     * shows the left-right finger image.
     */
    public final int hintType;
    public final PopupWindow popup;
    public final TextView textView;
    public final WindowManager windowManager;

    public TutorialPopup(int hintType, Context context, String text) {
        PopupWindow popupWindow = new PopupWindow(context);
        this.popup = popupWindow;
        popupWindow.setOutsideTouchable(true);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_tutorial, (ViewGroup) null);
        this.contentView = layout;
        popupWindow.setContentView(layout);
        TextView messageView = (TextView) layout.findViewById(R.id.text);
        this.textView = messageView;
        ImageView upArrow = (ImageView) layout.findViewById(R.id.arrow_up);
        this.arrowUp = upArrow;
        ImageView downArrow = (ImageView) layout.findViewById(R.id.arrow_down);
        this.arrowDown = downArrow;
        this.hintType = hintType;
        // For type 0 the image is removed from the layout, and both arrows stay hidden until
        // show() picks one.
        if (hintType == 0) {
            layout.findViewById(R.id.image_view1).setVisibility(View.GONE);
            upArrow.setVisibility(View.INVISIBLE);
            downArrow.setVisibility(View.INVISIBLE);
        } else {
            layout.findViewById(R.id.image_view1).setBackgroundResource(hintType == 1 ? R.drawable.zimage_fingersupdown : R.drawable.zimage_fingersleftright);
        }
        // The scrolling movement method lets long text scroll inside the height limit set in
        // show().
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        messageView.setSelected(true);
        messageView.setText(text);
        layout.findViewById(R.id.textOK).setOnClickListener(new NavigationClickListener(7, this));
    }

    public final void show(View view) {
        if (this.contentView == null) {
            throw new IllegalStateException("view undefined");
        }
        PopupWindow popupWindow = this.popup;
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // -2 is WRAP_CONTENT, so the popup takes the size of its content.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(this.contentView);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int anchorLeft = location[0];
        int anchorTop = location[1];
        // The anchor's bounds in screen coordinates, used for all placement below.
        Rect rect = new Rect(anchorLeft, anchorTop, view.getWidth() + anchorLeft, view.getHeight() + location[1]);
        View content = this.contentView;
        // The content is measured now because the popup is not laid out yet and its size is needed
        // for placement.
        content.measure(-2, -2);
        int measuredHeight = content.getMeasuredHeight();
        int measuredWidth = content.getMeasuredWidth();
        WindowManager windowManager = this.windowManager;
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        int top = rect.top;
        int popupY = top - measuredHeight;
        // The popup goes above the anchor unless the anchor lies in the upper half of the screen.
        boolean showAbove = true;
        // Example: on a 2000 px tall screen an anchor whose top is at 600 is in the upper half, so
        // the popup opens at the anchor's bottom with the up arrow.
        if (top < height / 2) {
            popupY = rect.bottom;
            showAbove = false;
        }
        int arrowId = showAbove ? R.id.arrow_down : R.id.arrow_up;
        int centerX = rect.centerX();
        ImageView upArrow = this.arrowUp;
        ImageView downArrow = this.arrowDown;
        ImageView arrow = arrowId == R.id.arrow_up ? upArrow : downArrow;
        ImageView otherArrow = arrowId != R.id.arrow_up ? upArrow : downArrow;
        // Only hintType 0 shows an arrow.
        arrow.setVisibility(this.hintType == 0 ? View.VISIBLE : View.INVISIBLE);
        otherArrow.setVisibility(View.INVISIBLE);
        // The arrow width comes from the layout measured above, and is used to centre the arrow on
        // the anchor.
        int arrowWidth = arrow.getMeasuredWidth();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        int popupX = rect.left;
        // Right overflow: on a 1080 px wide screen, with a 600 px popup and an anchor at x 700,
        // 1300 is past the edge, so popupX becomes 480 and the arrow moves to the far end.
        if (popupX + measuredWidth > width) {
            popupX = width - measuredWidth;
            // Layout direction 0 is left-to-right. Right-to-left locales set a start margin
            // instead of a left margin.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                marginLayoutParams.leftMargin = (measuredWidth - arrowWidth) - 33;
            } else {
                marginLayoutParams.setMarginStart(arrowWidth / 2);
            }
        } else if (popupX - (measuredWidth / 2) < 0) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                marginLayoutParams.leftMargin = arrowWidth / 2;
            } else {
                marginLayoutParams.setMarginStart((measuredWidth - arrowWidth) - 33);
            }
        } else {
            // Otherwise the popup is centred on the anchor: with centre 540 and a 400 px popup,
            // popupX is 340 and the arrow margin is 200 minus half the arrow width.
            popupX = rect.centerX() - (measuredWidth / 2);
            marginLayoutParams.leftMargin = (centerX - popupX) - arrowWidth / 2;
        }
        arrow.setLayoutParams(marginLayoutParams);
        if (showAbove) {
            // Above the anchor, the text height is capped at the anchor's top minus its height;
            // below it, the cap is the space left down to the screen bottom.
            this.textView.setMaxHeight(rect.top - rect.height());
        } else {
            this.textView.setMaxHeight(height - popupY);
        }
        // Gravity 0 places the popup at the absolute screen coordinates worked out above.
        popupWindow.showAtLocation(view, 0, popupX, popupY);
    }

    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.popup.setOnDismissListener(onDismissListener);
    }
}
