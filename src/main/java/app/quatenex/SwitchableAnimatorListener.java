/*
 * A single listener class where kind selects the behaviour and also the type that target must
 * have. A mismatched target fails with ClassCastException when the callback runs. On end, kinds 0
 * to 3 each reset or notify their own target type, and any other kind lets a PromotionStateMachine
 * finish its animation and report its state. Only kind 3 also handles cancellation.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.state.PromotionState;
import app.state.PromotionStateMachine;
import app.state.StateListener;
import ui.AnimatorHolder;

import com.google.android.material.bottomappbar.BottomAppBar;

import kotlin.jvm.functions.Function0;

public final class SwitchableAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchableAnimatorListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats target as a completion callback and runs it after logging, so the
                // log line comes before whatever the callback does.
                PushPayloadHandler.logAnimation(
                        animator,
                        SwitchableAnimatorListener.class,
                        "✅ Animation completed");
                ((Function0) this.target).invoke();
                return;
            // Kind 1 marks the holder's controller as no longer in progress once the animation
            // ends.
            case 1:
                ((AnimatorHolder) this.target).controller.setInProgress(false);
                return;
            case 2:
                // Kind 2 sets a field of the target BottomAppBar to null when its animation ends.
                BottomAppBar bar = (BottomAppBar) this.target;
                int unused = BottomAppBar.B1;
                bar.W = null;
                return;
            case 3:
                // Kind 3 clears the layout's top animator on end and also on cancel. Android calls
                // end after cancel, so a cancelled run clears twice, with the same result.
                clearTopAnimator((ActionBarOverlayLayout) this.target);
                return;
            default:
                super.onAnimationEnd(animator);
                // finishAnimation runs before the listener is called, so the listener receives
                // whatever state that call leaves. A null listener is skipped.
                PromotionStateMachine stateMachine = (PromotionStateMachine) this.target;
                stateMachine.finishAnimation();
                StateListener listener = stateMachine.listener;
                if (listener != null) {
                    listener.onStateChanged((PromotionState) stateMachine.state);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                int unused = BottomAppBar.B1;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Only kind 3 reacts to cancellation; every other kind leaves its reset to onAnimationEnd.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 3:
                clearTopAnimator((ActionBarOverlayLayout) this.target);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    /**
     * The layout's top animator and fling flag are package-private in appcompat, so they are
     * cleared by name.
     */
    private static void clearTopAnimator(ActionBarOverlayLayout layout) {
        try {
            java.lang.reflect.Field animator = ActionBarOverlayLayout.class.getDeclaredField("mCurrentActionBarTopAnimator");
            animator.setAccessible(true);
            animator.set(layout, null);
            java.lang.reflect.Field fling = ActionBarOverlayLayout.class.getDeclaredField("mAnimatingForFling");
            fling.setAccessible(true);
            fling.setBoolean(layout, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
