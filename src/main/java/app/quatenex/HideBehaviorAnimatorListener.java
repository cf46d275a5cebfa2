/*
 * An animator listener that dispatches on a stored kind and casts the untyped target in each case.
 * Kind 2 forwards start, end and cancel to an AnimatorCallbacks target. Kind 0 logs completion and
 * runs a function, and kind 1 clears a field on a HideBottomViewOnScrollBehavior when the
 * animation ends. Kinds 3 and 4 advance a frame index on each repeat. Kinds a callback does not
 * handle use the adapter's empty defaults.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import animstate.LoopState;
import animstate.SpinnerState;
import callbacks.AnimatorCallbacks;

public final class HideBehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public HideBehaviorAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 2:
                ((AnimatorCallbacks) this.target).cancel();
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                PushPayloadHandler.logAnimation(animation, HideBehaviorAnimatorListener.class, "✅ Animation completed");
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((HideBottomViewOnScrollBehavior) this.target).l = null;
                return;
            case 2:
                ((AnimatorCallbacks) this.target).end();
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 3:
                super.onAnimationRepeat(animation);
                SpinnerState state = (SpinnerState) this.target;
                // The index steps by 4 and wraps at the frame count. With 12 frames it runs 0, 4,
                // 8, 0; with 10 frames it runs 0, 4, 8, 2. An empty frame array throws
                // ArithmeticException.
                state.index = (state.index + 4) % state.owner.frames.length;
                return;
            case 4:
                super.onAnimationRepeat(animation);
                LoopState state2 = (LoopState) this.target;
                state2.index = (state2.index + 1) % state2.owner.frames.length;
                // Unlike kind 3, the index steps by one (0, 1, 2 and back to 0) and restarted is
                // set on every repeat. Nothing in this listener clears it.
                state2.restarted = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                ((AnimatorCallbacks) this.target).start(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
