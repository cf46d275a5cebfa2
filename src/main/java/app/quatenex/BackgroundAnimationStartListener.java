/*
 * When its animation starts, this listener hands the animator, its own class and a
 * background-start message to PushPayloadHandler.logAnimation; every other callback keeps the
 * adapter's empty default.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BackgroundAnimationStartListener extends AnimatorListenerAdapter {
    public BackgroundAnimationStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                BackgroundAnimationStartListener.class,
                "🎭 Background animation starting");
    }
}
