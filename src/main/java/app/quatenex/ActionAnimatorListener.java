/*
 * One listener class handles several unrelated animations. The constructor stores an integer kind
 * and an untyped target, and each callback switches on kind to decide how to cast the target and
 * what to do with it. When an animation ends, kind 0 logs and runs a no-argument function, kind 1
 * prepares a sheet controller and starts its animator, and kind 2 clears two BottomAppBar fields.
 * Kind 3 reports repeats to a counter's listener, and kind 4 notifies state listeners when an
 * animation starts. A callback with no case for the kind falls back to the adapter's empty
 * default.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;
import java.util.Iterator;

import animstate.StateListener;
import animstate.StateMachine;
import counters.RepeatCounter;
import ui.SheetController;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback. It must match the runtime type of target, because each
     * case casts target without checking it.
     */
    public final int kind;
    public final Object target;

    public ActionAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PushPayloadHandler.logAnimation(animation, ActionAnimatorListener.class, "✅ Animation completed");
                ((Function0) target).invoke();
                return;
            case 1:
                SheetController controller = (SheetController) target;
                // The controller is prepared before its animator starts, so that setup is in place
                // when the follow-on animation begins as this one ends.
                controller.prepare();
                controller.animator.start();
                return;
            case 2:
                BottomAppBar bar = (BottomAppBar) target;
                int i = BottomAppBar.B1;
                bar.t1 = false;
                bar.h1 = null;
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
                RepeatCounter counter = (RepeatCounter) this.target;
                // The count is incremented before it is passed on, so the first repeat reports 1
                // and the second reports 2. The stored count always equals the last value
                // reported.
                counter.listener.onRepeat(++counter.count);
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 2:
                int i = BottomAppBar.B1;
                return;
            case 4:
                super.onAnimationStart(animation);
                StateMachine machine = (StateMachine) this.target;
                ArrayList listeners = machine.listeners;
                // Listeners hear onStart only when the list exists and the machine is not
                // suppressed. Otherwise the start passes without any notification.
                if (listeners != null && !machine.suppressed) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((StateListener) it.next()).onStart(machine);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
