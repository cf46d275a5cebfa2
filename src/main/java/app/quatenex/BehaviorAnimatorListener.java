/*
 * Another listener that dispatches on a stored kind, casting the untyped target to whatever each
 * case expects. When an animation ends, kind 0 logs and runs a no-argument function, and kind 1
 * clears a field on an ExpandableTransformationBehavior. Kind 3 resets a panel's translation and
 * offset, and kind 4 finishes a state machine and then tells its listeners. When an animation
 * starts, kind 2 forwards to a BottomAppBar listener and positions the bar's floating action
 * button. Other kinds fall back to the adapter's empty defaults.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import animstate.StateListener;
import animstate.StateMachine;
import panels.ExpandablePanel;

public final class BehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public BehaviorAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                PushPayloadHandler.logAnimation(animation, BehaviorAnimatorListener.class, "✅ Animation completed");
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 3:
                ExpandablePanel panel = (ExpandablePanel) this.target;
                // The view translation and the panel's own offset are both reset, so they agree at
                // zero once the animation ends.
                panel.view.setTranslationY(0.0f);
                panel.setOffset(0.0f);
                return;
            case 4:
                super.onAnimationEnd(animation);
                StateMachine machine = (StateMachine) this.target;
                // finish is applied to the machine before any listener's onEnd runs. Listeners are
                // skipped when the list is null or the machine is suppressed.
                StateMachine.finish(machine);
                ArrayList listeners = machine.listeners;
                if (listeners != null && !machine.suppressed) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((StateListener) it.next()).onEnd(machine);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                BottomAppBar bottomAppBar = (BottomAppBar) this.target;
                bottomAppBar.z1.onAnimationStart(animator);
                FloatingActionButton floatingActionButton = null;
                // C() may return null or a view that is not a FloatingActionButton. Only a
                // FloatingActionButton gets its translationX from BottomAppBar.x.
                View view = bottomAppBar.C();
                if (view instanceof FloatingActionButton) {
                    floatingActionButton = (FloatingActionButton) view;
                }
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.x(bottomAppBar));
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
