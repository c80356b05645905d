// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter (androidx.core): also a
// platform Animator listener, so a ViewPropertyAnimator can call it.
package animator;

import android.animation.Animator;

public class AnimationCallback implements Animator.AnimatorListener {
    public AnimationCallback(int kind) {
    }

    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
