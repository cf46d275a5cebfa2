/*
 * Runs the promotion overlay's enter and exit animations as one AnimatorSet per call. Every part
 * is played together, and only start delays scaled from the given duration set the order. show
 * makes the container visible and fades it and the backdrop in during the first third. It then
 * fades in the content and web view while the content moves up, overshoots and settles, and last
 * fades in the dismiss view. dismiss plays the same phases in reverse with fades only, and each
 * method hands onComplete to the listener on the whole set.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AlternatePromotionAnimator implements OverlayTransition {
    @Override
    public void show(FrameLayout frameLayout, PromotionOverlayView dialogViews, long duration, Function0 onComplete) {
        SolLogger.logDebug(AlternatePromotionAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + duration + "ms");
        // The fractions in this log line match the multipliers used below, so retiming means
        // changing both.
        SolLogger.logDebug(AlternatePromotionAnimator.class.getSimpleName(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        // The container is made visible before the set starts, since a hidden layout stays unseen
        // however its alpha changes.
        frameLayout.setVisibility(View.VISIBLE);
        ObjectAnimator layoutFade = ObjectAnimator.ofFloat((Object) frameLayout, "alpha", 0.0f, 1.0f);
        float total = (float) duration;
        // Each phase lasts a third of duration, truncated to whole milliseconds; 900 ms gives 300.
        long stepDuration = (long) (0.33333334f * total);
        layoutFade.setDuration(stepDuration);
        // Zero times duration is always 0, so the background phase starts at once.
        long backgroundDelay = (long) (0.0f * total);
        layoutFade.setStartDelay(backgroundDelay);
        layoutFade.setInterpolator(new AccelerateDecelerateInterpolator());
        layoutFade.addListener(new BackgroundAnimationStartListener2());
        animators.add(layoutFade);
        ObjectAnimator backdropFade = ObjectAnimator.ofFloat(dialogViews.getBackdropView(), "alpha", 0.0f, 1.0f);
        // The backdrop gets the container's length and delay, so the two fade in as one.
        PushPayloadHandler.configureAnimator(backdropFade, stepDuration, backgroundDelay);
        animators.add(backdropFade);
        // The content phase starts at 0.35333335 of duration, 0.02 after the background ends; for
        // 900 ms that is 318 ms, an 18 ms gap.
        long contentDelay = (long) (0.35333335f * total);
        ObjectAnimator contentFade = ObjectAnimator.ofFloat((Object) dialogViews.getContentView(), "alpha", 0.0f, 1.0f);
        float stepTotal = (float) stepDuration;
        // The content fade and the rise last 0.4 of a phase, 120 ms for a 300 ms phase, so the
        // content is fully opaque when the rise ends.
        long riseDuration = (long) (0.4f * stepTotal);
        PushPayloadHandler.configureAnimator(contentFade, riseDuration, contentDelay);
        animators.add(contentFade);
        // Content rises, overshoots, then settles at its final position.
        ObjectAnimator contentRise = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationY", 30.0f, -10.0f);
        PushPayloadHandler.configureAnimator(contentRise, riseDuration, contentDelay);
        animators.add(contentRise);
        ObjectAnimator contentBounce = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationY", -10.0f, 5.0f);
        // The bounce begins exactly when the rise ends; with 900 ms it runs from 438 to 528 ms.
        long bounceOffset = riseDuration;
        long bounceDuration = (long) (stepTotal * 0.3f);
        contentBounce.setDuration(bounceDuration);
        contentBounce.setStartDelay(bounceOffset + contentDelay);
        contentBounce.setInterpolator(new AccelerateDecelerateInterpolator());
        animators.add(contentBounce);
        ObjectAnimator contentSettle = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationY", 5.0f, 0.0f);
        contentSettle.setDuration(bounceDuration);
        // The settle starts 0.7 of a phase after contentDelay, which is the rise (0.4) plus the
        // bounce (0.3); for 900 ms it runs from 528 to 618 ms. Changing either fraction means
        // changing 0.7 so the three moves stay back to back.
        contentSettle.setStartDelay(((long) (stepTotal * 0.7f)) + contentDelay);
        contentSettle.setInterpolator(new AccelerateDecelerateInterpolator());
        animators.add(contentSettle);
        ObjectAnimator webViewFade = ObjectAnimator.ofFloat(dialogViews.getWebView(), "alpha", 0.0f, 1.0f);
        // The web view fades over a full phase from the same delay, so it outlasts the content's
        // shorter alpha fade.
        PushPayloadHandler.configureAnimator(webViewFade, stepDuration, contentDelay);
        animators.add(webViewFade);
        ObjectAnimator dismissFade = ObjectAnimator.ofFloat((Object) dialogViews.getDismissView(), "alpha", 0.0f, 1.0f);
        dismissFade.setDuration(stepDuration);
        // The dismiss view starts at 0.7066667 of duration and runs a full phase, so the set ends
        // near 1.04 times duration: 636 to 936 ms for 900 ms.
        dismissFade.setStartDelay((long) (total * 0.7066667f));
        dismissFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissFade.addListener(new DismissAnimationStartListener());
        animators.add(dismissFade);
        // playTogether starts every animator at the same moment; the start delays alone set the
        // order of the phases.
        animatorSet.playTogether(animators);
        // onComplete goes to a listener on the whole set rather than on any single phase.
        animatorSet.addListener(new ActionAnimatorListener(0, onComplete));
        animatorSet.start();
    }

    /**
     * Uses show's fractions in reverse order. The dismiss view fades out first, then the content
     * and web view together, and last the backdrop and container. The content does not move.
     */
    @Override
    public void dismiss(FrameLayout frameLayout, PromotionOverlayView dialogViews, long duration, Function0 onComplete) {
        SolLogger.logDebug(AlternatePromotionAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + duration + "ms");
        SolLogger.logDebug(AlternatePromotionAnimator.class.getSimpleName(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        ObjectAnimator dismissFade = ObjectAnimator.ofFloat((Object) dialogViews.getDismissView(), "alpha", 1.0f, 0.0f);
        float total = (float) duration;
        long stepDuration = (long) (0.33333334f * total);
        dismissFade.setDuration(stepDuration);
        long dismissDelay = (long) (0.0f * total);
        dismissFade.setStartDelay(dismissDelay);
        dismissFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissFade.addListener(new DismissFadeOutLogger());
        animators.add(dismissFade);
        ObjectAnimator contentFade = ObjectAnimator.ofFloat((Object) dialogViews.getContentView(), "alpha", 1.0f, 0.0f);
        contentFade.setDuration(stepDuration);
        long contentDelay = (long) (0.35333335f * total);
        contentFade.setStartDelay(contentDelay);
        contentFade.setInterpolator(new AccelerateDecelerateInterpolator());
        contentFade.addListener(new ContentFadeOutStartTracker());
        animators.add(contentFade);
        ObjectAnimator webViewFade = ObjectAnimator.ofFloat(dialogViews.getWebView(), "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(webViewFade, stepDuration, contentDelay);
        animators.add(webViewFade);
        ObjectAnimator backdropFade = ObjectAnimator.ofFloat((Object) dialogViews.getBackdropView(), "alpha", 1.0f, 0.0f);
        backdropFade.setDuration(stepDuration);
        // Backdrop and container share this delay so they vanish together in the last phase; 636
        // ms for 900 ms.
        long backgroundDelay = (long) (total * 0.7066667f);
        backdropFade.setStartDelay(backgroundDelay);
        backdropFade.setInterpolator(new AccelerateDecelerateInterpolator());
        backdropFade.addListener(new BackgroundFadeOutStartNotifier());
        animators.add(backdropFade);
        ObjectAnimator layoutFade = ObjectAnimator.ofFloat(frameLayout, "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(layoutFade, stepDuration, backgroundDelay);
        animators.add(layoutFade);
        animatorSet.playTogether(animators);
        // Unlike show's set listener, this end listener also receives frameLayout, along with
        // onComplete.
        animatorSet.addListener(new AnimationEndListener2(frameLayout, 0, onComplete));
        animatorSet.start();
    }
}
