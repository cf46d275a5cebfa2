/*
 * When its animator starts, it reports this class and a background message to
 * PushPayloadHandler.logAnimation; the remaining callbacks keep the adapter's empty bodies.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundSlideStartListener extends AnimatorListenerAdapter {
    public BackgroundSlideStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                BackgroundSlideStartListener.class,
                "🎭 Background animation starting");
    }
}
