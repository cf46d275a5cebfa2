/*
 * Logs a dismiss fade-out start message through PushPayloadHandler.logAnimation whenever an
 * attached animator starts; it holds no state.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissFadeOutLogger extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissFadeOutLogger.class, "❌ Dismiss fade out starting");
    }
}
