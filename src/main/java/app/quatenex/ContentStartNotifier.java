/*
 * Attached to the content fade-in in TransitionAnimator.show. It logs a content-animation start
 * message through PushPayloadHandler.logAnimation when that fade-in starts.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ContentStartNotifier extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, ContentStartNotifier.class, "📝 Content animation starting");
    }
}
