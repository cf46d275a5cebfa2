/*
 * Attached to the dismiss control's fade-in in TransitionAnimator.show. It logs a
 * dismiss-animation start message through PushPayloadHandler.logAnimation when that fade-in
 * starts.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissStartNotifier extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissStartNotifier.class, "❌ Dismiss animation starting");
    }
}
