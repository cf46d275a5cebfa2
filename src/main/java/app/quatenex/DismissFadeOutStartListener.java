/*
 * At animation start it logs the animator with this class and a dismiss fade-out message through
 * PushPayloadHandler.logAnimation; the other callbacks stay empty.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DismissFadeOutStartListener extends AnimatorListenerAdapter {
    public DismissFadeOutStartListener() {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PushPayloadHandler.logAnimation(
                animator,
                DismissFadeOutStartListener.class,
                "❌ Dismiss fade out starting");
    }
}
