/*
 * When its animation starts, it passes the animator, this class and a content-start message to
 * PushPayloadHandler.logAnimation; other callbacks keep the adapter defaults.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentAnimationStartListener extends AnimatorListenerAdapter {
    public ContentAnimationStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                ContentAnimationStartListener.class,
                "📝 Content animation starting");
    }
}
