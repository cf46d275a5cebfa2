/*
 * A single animator end listener shared by several owners: the mode chosen at construction decides
 * how target is cast and what finishing work runs when an animation ends. Target must be of the
 * type the mode expects, or the cast throws ClassCastException.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

import motion.PromotionState;
import motion.StateAnimator;
import motion.StateListener;
import motion.StateTransitionAnimator;
import transitions.AnimationController;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public AnimationEndListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                PushPayloadHandler.logAnimation(animation, AnimationEndListener.class, "✅ Animation completed");
                ((Function0) target).invoke();
                break;
            }
            case 1: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) target;
                behavior.k = null;
                break;
            }
            case 2: {
                AnimationController controller = (AnimationController) target;
                controller.finish();
                // Detaching this listener after finish keeps the controller from being finished
                // again if the same animator is started later.
                animation.removeListener(this);
                break;
            }
            case 3: {
                super.onAnimationEnd(animation);
                StateAnimator manager = (StateAnimator) target;
                manager.stop();
                // The listener is read only after stop, so onComplete receives the state the
                // animator holds once stopped; a null listener skips notification.
                StateListener listener = manager.listener;
                if (listener != null) {
                    listener.onComplete((PromotionState) manager.state);
                }
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                // Same steps as mode 3, for a StateTransitionAnimator; every mode other than 0 to
                // 3 lands here.
                StateTransitionAnimator manager = (StateTransitionAnimator) target;
                manager.stop();
                StateListener listener = manager.listener;
                if (listener != null) {
                    listener.onComplete((PromotionState) manager.state);
                }
                break;
            }
        }
    }
}
