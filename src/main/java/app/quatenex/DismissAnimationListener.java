/*
 * DefaultPromotionAnimator.show attaches it to the dismiss view's fade-in, so its start log marks
 * the last phase of the enter animation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissAnimationListener extends AnimatorListenerAdapter {
    public DismissAnimationListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissAnimationListener.class, "❌ Dismiss animation starting");
    }
}
