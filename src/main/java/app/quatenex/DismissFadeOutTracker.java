/*
 * Logs a dismiss fade-out start message through PushPayloadHandler.logAnimation when an attached
 * animator starts; other events are ignored.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissFadeOutTracker extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissFadeOutTracker.class, "❌ Dismiss fade out starting");
    }
}
