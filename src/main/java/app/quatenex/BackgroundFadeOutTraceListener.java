/*
 * When its animator starts, logs a background fade-out message tagged with this class via
 * PushPayloadHandler.logAnimation; every other event does nothing.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundFadeOutTraceListener extends AnimatorListenerAdapter {
    public BackgroundFadeOutTraceListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, BackgroundFadeOutTraceListener.class, "🎭 Background fade out starting");
    }
}
