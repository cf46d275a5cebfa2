/*
 * Fades the whole overlay frame. Show makes the layout visible and runs its alpha from 0 to 1.
 * Dismiss runs it from 1 to 0. Both take the full duration and pass a delay of 0 to
 * PushPayloadHandler.configureAnimator. Each fade plays inside its own AnimatorSet, and that set
 * carries the listener that is handed onEnd.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The fade transition: the whole overlay fades in on show and out on dismiss over the full
 * duration.
 */
public final class PlainAnimator implements OverlayTransition {
    @Override
    public void show(FrameLayout layout, PromotionOverlayView content, long duration, Function0 onEnd) {
        SolLogger.logDebug(PlainAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + duration + "ms");
        // The layout is made visible before the fade starts, so the alpha run from 0 is actually
        // drawn; dismiss does not hide it itself.
        layout.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(layout, "alpha", new float[]{0.0f, 1.0f});
        PushPayloadHandler.configureAnimator(fadeIn, duration, 0L);
        fadeIn.addListener(new BackgroundAnimationStartListener());
        AnimatorSet set = new AnimatorSet();
        set.play(fadeIn);
        // The set, not fadeIn, carries the listener holding onEnd, while fadeIn keeps its own
        // start listener.
        set.addListener(new BehaviorAnimatorListener(0, onEnd));
        set.start();
    }

    @Override
    public void dismiss(FrameLayout layout, PromotionOverlayView content, long duration, Function0 onEnd) {
        SolLogger.logDebug(PlainAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + duration + "ms");
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0f, 0.0f});
        PushPayloadHandler.configureAnimator(fadeOut, duration, 0L);
        fadeOut.addListener(new BackgroundFadeOutStartTracker());
        AnimatorSet set = new AnimatorSet();
        set.play(fadeOut);
        // The listener gets the layout as well as onEnd, which gives it the view it needs once the
        // fade-out ends.
        set.addListener(new ViewAnimationListener(layout, onEnd, 0));
        set.start();
    }
}
