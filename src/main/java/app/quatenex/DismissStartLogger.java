/*
 * Logs a dismiss-animation start message through PushPayloadHandler.logAnimation whenever an
 * attached animator starts; it holds no state.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissStartLogger extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissStartLogger.class, "❌ Dismiss animation starting");
    }
}
