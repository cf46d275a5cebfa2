/*
 * Animator listener whose mode picks the behaviour: mode 0 logs when a dismiss animation starts,
 * mode 1 ends an animation as soon as it is cancelled, and all other callbacks fall through to the
 * empty adapter defaults.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorModeListener extends AnimatorListenerAdapter {
    public final int mode;

    public AnimatorModeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1: {
                // Finish the animation immediately
                animation.end();
                break;
            }
            default: {
                super.onAnimationCancel(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0 -> PushPayloadHandler.logAnimation(animation, AnimatorModeListener.class, "❌ Dismiss animation starting");
            // Mode 1 starts silently.
            default -> super.onAnimationStart(animation);
        }
    }
}
