/*
 * Animator listener that, when an animation starts, passes the animation, this class and a content
 * fade-out message to PushPayloadHandler.logAnimation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentFadeOutStartNotifier extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animation) {
        PushPayloadHandler.logAnimation(animation, ContentFadeOutStartNotifier.class, "📝 Content fade out starting");
    }
}
