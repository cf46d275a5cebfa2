/*
 * Animator listener that, when an animation starts, passes the animation, this class and a dismiss
 * fade-out message to PushPayloadHandler.logAnimation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissFadeOutStartNotifier extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        PushPayloadHandler.logAnimation(animation, DismissFadeOutStartNotifier.class, "❌ Dismiss fade out starting");
    }
}
