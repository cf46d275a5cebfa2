/*
 * When its animation starts, it passes the animator, this class and a background-start message to
 * PushPayloadHandler.logAnimation; every other callback keeps the adapter defaults.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SecondaryBackgroundAnimationStartListener extends AnimatorListenerAdapter {
    public SecondaryBackgroundAnimationStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                SecondaryBackgroundAnimationStartListener.class,
                "🎭 Background animation starting");
    }
}
