/*
 * Animator listener that, when an animation starts, passes the animation, this class and a
 * background fade-out message to PushPayloadHandler.logAnimation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundFadeOutStartTracker extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        PushPayloadHandler.logAnimation(animation, BackgroundFadeOutStartTracker.class, "🎭 Background fade out starting");
    }
}
