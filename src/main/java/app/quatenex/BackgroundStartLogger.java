/*
 * Logs a background-animation start message through PushPayloadHandler.logAnimation whenever an
 * attached animator starts; it keeps no state.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundStartLogger extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackgroundStartLogger.class, "🎭 Background animation starting");
    }
}
