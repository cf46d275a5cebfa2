/*
 * Animator listener that, when an animation starts, passes the animation, this class and a dismiss
 * fade-out message to PushPayloadHandler.logAnimation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissFadeOutStartListener2 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        PushPayloadHandler.logAnimation(animation, DismissFadeOutStartListener2.class, "❌ Dismiss fade out starting");
    }
}
