/*
 * Starts and finishes popup show and hide animations with one callback, where kind decides what
 * target is and what each phase does. On start the popup view is made visible. On end, kinds 0 and
 * 1 restore full opacity. The hide kind sets the view to GONE, dismisses the popup window or
 * re-requests insets on the parent, and resets the view. Every end path detaches this listener
 * from the layout's animator and clears that field.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import animator.AnimationCallback;

import java.util.WeakHashMap;

import views.InsetsHelper;
import views.ViewHelper;

public final class AnimationListener extends AnimationCallback {

    // Selects which of the three popup animations this listener serves.
    public final int kind;
    /**
     * Holds a PopupFadeAnimation for kind 0, a PopupLayout for kind 1 and a PopupHideAnimation for
     * any other kind; a mismatched pairing fails with ClassCastException in the casts below.
     */
    public final Object target;

    public AnimationListener(int i, Object target) {
        super(0);
        this.kind = i;
        this.target = target;
    }

  @Override
  public final void onAnimationEnd() {
    switch (kind) {
      case 0:
        PopupFadeAnimation popupFadeAnimation = (PopupFadeAnimation) target;
        popupFadeAnimation.layout.view.setAlpha(1f);
        PopupLayout popupLayout = popupFadeAnimation.layout;
        // The listener is removed before the animator reference is dropped, so the layout no
        // longer points at this callback; the other two branches end the same way.
        popupLayout.animator.setListener(null);
        popupLayout.animator = null;
        return;
      case 1:
        final PopupLayout popupLayout2 = (PopupLayout) target;
        popupLayout2.view.setAlpha(1f);
        popupLayout2.animator.setListener(null);
        popupLayout2.animator = null;
        return;
      default:
        PopupHideAnimation popupHideAnimation = (PopupHideAnimation) target;
        popupHideAnimation.layout.view.setVisibility(View.GONE);
        PopupLayout layout = popupHideAnimation.layout;
        PopupWindow popupWindow = layout.popupWindow;
        // A popup-window layout is dismissed; an inline layout keeps its view in the hierarchy, so
        // the parent's insets are re-requested now that the view is GONE.
        if (popupWindow != null) {
          popupWindow.dismiss();
        } else {
          if (layout.view.getParent() instanceof View) {
            View parent = (View) layout.view.getParent();
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            InsetsHelper.requestApplyInsets(parent);
          }
        }
        // After the view is hidden it is reset, and only then is the animator cleared and the
        // container's insets re-requested.
        layout.view.reset();
        layout.animator.setListener(null);
        layout.animator = null;
        ViewGroup viewGroup = layout.container;
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        InsetsHelper.requestApplyInsets(viewGroup);
    }
  }

  @Override
  public final void onAnimationStart() {
    // The hide kind has no start action and falls through the switch.
    switch (kind) {
      case 0:
        PopupFadeAnimation popupFadeAnimation = (PopupFadeAnimation) target;
        popupFadeAnimation.layout.view.setVisibility(View.VISIBLE);
        return;
      case 1:
        final PopupLayout popupLayout = (PopupLayout) target;
        popupLayout.view.setVisibility(View.VISIBLE);
        // Unlike the fade kind, kind 1 also re-requests insets on the parent, which happens only
        // when the parent is a View.
        if (popupLayout.view.getParent() instanceof View) {
          View parent = (View) popupLayout.view.getParent();
          WeakHashMap weakHashMap = ViewHelper.viewMap;
          InsetsHelper.requestApplyInsets(parent);
        }
    }
  }
}
