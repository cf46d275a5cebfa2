/*
 * Logs a background fade-out start message through PushPayloadHandler.logAnimation, tagged with
 * this class, when its animator starts; nothing else.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackdropListener extends AnimatorListenerAdapter {
    public BackdropListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackdropListener.class, "🎭 Background fade out starting");
    }
}
