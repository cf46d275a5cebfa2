/*
 * On animator start, logs a background animation start message under this class's tag through
 * PushPayloadHandler.logAnimation; end, cancel and repeat do nothing.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundAnimationStartAltListener extends AnimatorListenerAdapter {
    public BackgroundAnimationStartAltListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackgroundAnimationStartAltListener.class, "🎭 Background animation starting");
    }
}
