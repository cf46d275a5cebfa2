/*
 * When its animation starts, it hands the animator, this class and a dismiss-start message to
 * PushPayloadHandler.logAnimation; other callbacks keep the adapter defaults.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissAnimationStartListener extends AnimatorListenerAdapter {
    public DismissAnimationStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                DismissAnimationStartListener.class,
                "❌ Dismiss animation starting");
    }
}
