/*
 * AlternatePromotionAnimator.show attaches it to the container fade-in. On start it logs a
 * background start message tagged with this class, and does nothing else.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundAnimationStartListener2 extends AnimatorListenerAdapter {
    public BackgroundAnimationStartListener2() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackgroundAnimationStartListener2.class, "🎭 Background animation starting");
    }
}
