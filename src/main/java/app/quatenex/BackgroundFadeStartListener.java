/*
 * At animation start, this listener logs the animator with its own class and a background message
 * through PushPayloadHandler.logAnimation; the other callbacks keep the adapter defaults.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundFadeStartListener extends AnimatorListenerAdapter {
    public BackgroundFadeStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                BackgroundFadeStartListener.class,
                "🎭 Background animation starting");
    }
}
