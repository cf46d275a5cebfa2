/*
 * Acts as a single animator listener whose reaction is picked by callbackType, with payload
 * holding the object that reaction works on. Each type casts payload to its own expected class, so
 * a mismatched pair fails with ClassCastException when the event fires. Type 0 logs and invokes a
 * Function0 when the animation ends. Type 3 runs payload callbacks on start and end, type 4 acts
 * on repeat, types 1 and 2 act on start, and type 5 acts on end. Otherwise only the adapter's
 * empty methods run, or nothing at all.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final int callbackType;
    public final Object payload;

    public AnimationCallbackListener(int callbackType, Object payload) {
        this.callbackType = callbackType;
        this.payload = payload;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.callbackType) {
            case 0:
                // The log is written before the callback runs, so it appears even if the callback
                // throws.
                PushPayloadHandler.logAnimation(animator, AnimationCallbackListener.class, "✅ Animation completed");
                ((Function0) this.payload).invoke();
                return;
            case 1:
            case 2:
            case 4:
            default:
                super.onAnimationEnd(animator);
                return;
            case 3:
                m2.e_2 drawable = (m2.e_2) this.payload;
                // The loop walks a copy of payload's e list, so a callback that adds or removes
                // entries does not disturb the iteration.
                ArrayList callbacks = new ArrayList(drawable.e);
                int size = callbacks.size();
                for (int index = 0; index < size; index++) {
                    ((t9.c_2) callbacks.get(index)).a(drawable);
                }
                break;

            case 5:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.payload;
                sideSheetBehavior.x(5);
                // requestLayout runs only when the reference exists and still holds a view.
                Reference viewReference = sideSheetBehavior.p;
                if (viewReference != null && viewReference.get() != null) {
                    sideSheetBehavior.p.get().requestLayout();
                }
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.callbackType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
                super.onAnimationRepeat(animator);
                return;
            case 4:
                super.onAnimationRepeat(animator);
                t9.g_2 animatorDelegate = (t9.g_2) this.payload;
                // The index moves forward by l.length and wraps at f.e.length: g 8, l.length 4 and
                // f.e.length 12 give 0. An f.e.length of 0 would throw ArithmeticException.
                animatorDelegate.g = (animatorDelegate.g + t9.g_2.l.length) % animatorDelegate.f.e.length;
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // index is used only by the type 3 loop.
        int index = 0;
        switch (this.callbackType) {
            case 0:
            case 4:
            case 5:
            default:
                super.onAnimationStart(animator);
                return;
            case 1:
                ((D9.d_2) this.payload).b.h(true);
                break;
            case 2:
                BottomAppBar bottomAppBar = (BottomAppBar) this.payload;
                if (!bottomAppBar.t1) {
                    bottomAppBar.G(bottomAppBar.i1, bottomAppBar.u1);
                }
                break;
            case 3:
                m2.e_2 drawable = (m2.e_2) this.payload;
                ArrayList callbacks = new ArrayList(drawable.e);
                int size = callbacks.size();
                while (index < size) {
                    ((t9.c_2) callbacks.get(index)).b(drawable);
                    index++;
                }
                break;
        }
    }
}
