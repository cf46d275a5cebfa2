/*
 * When its animator starts, reports a background fade-out start through
 * PushPayloadHandler.logAnimation under this class's tag; no other events act.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackdropSlideListener extends AnimatorListenerAdapter {
    public BackdropSlideListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackdropSlideListener.class, "🎭 Background fade out starting");
    }
}
