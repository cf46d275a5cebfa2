/*
 * Logs a dismiss-animation start message through PushPayloadHandler.logAnimation when an attached
 * animator starts; end and cancel are ignored.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissStartReporter extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissStartReporter.class, "❌ Dismiss animation starting");
    }
}
