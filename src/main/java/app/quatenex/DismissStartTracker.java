/*
 * Logs a dismiss-animation start message through PushPayloadHandler.logAnimation on each start of
 * an attached animator; it keeps no state.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissStartTracker extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(animator, DismissStartTracker.class, "❌ Dismiss animation starting");
    }
}
