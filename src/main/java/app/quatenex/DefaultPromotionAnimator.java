/*
 * Runs the promotion overlay's enter and exit animations as one AnimatorSet each, timed by
 * fractions of the given duration. The content slides sideways by the container's width. show
 * places the content one width to the left and fades the container and backdrop in during the
 * first third. It then slides the content home while the content and web view fade in, and last
 * fades in the dismiss view. dismiss reverses the phases and slides the content back out to the
 * left.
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

public final class DefaultPromotionAnimator implements OverlayTransition {
    @Override
    public void show(FrameLayout frameLayout, PromotionOverlayView dialogViews, long duration, Function0 onComplete) {
        SolLogger.logDebug(DefaultPromotionAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + duration + "ms");
        SolLogger.logDebug(DefaultPromotionAnimator.class.getSimpleName(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");
        // getWidth is 0 before the container has been laid out; then the content only fades and
        // does not slide.
        float width = (float) frameLayout.getWidth();
        PromotionOverlayView views = dialogViews;
        // The content is moved one width left before the set starts, so it is already at the
        // slide's starting point when the delayed content phase begins.
        views.getContentView().setTranslationX(-width);
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        // The layout must be visible before its alpha can fade in from 0.
        frameLayout.setVisibility(View.VISIBLE);
        ObjectAnimator layoutFade = ObjectAnimator.ofFloat((Object) frameLayout, "alpha", 0.0f, 1.0f);
        // One phase is a third of duration, truncated to whole milliseconds; 600 ms gives 200.
        long stepDuration = (long) (((float) duration) * 0.33333334f);
        layoutFade.setDuration(stepDuration);
        long backgroundDelay = (long) (0.0f * ((float) duration));
        layoutFade.setStartDelay(backgroundDelay);
        layoutFade.setInterpolator(new AccelerateDecelerateInterpolator());
        layoutFade.addListener(new BackgroundStartLogger());
        animators.add(layoutFade);
        ObjectAnimator backdropFade = ObjectAnimator.ofFloat(views.getBackdropView(), "alpha", 0.0f, 1.0f);
        PushPayloadHandler.configureAnimator(backdropFade, stepDuration, backgroundDelay);
        animators.add(backdropFade);
        ObjectAnimator contentFade = ObjectAnimator.ofFloat((Object) views.getContentView(), "alpha", 0.0f, 1.0f);
        contentFade.setDuration(stepDuration);
        // Content starts at 0.35333335 of duration, 212 ms for 600 ms, which leaves a 12 ms gap
        // after the 200 ms background phase.
        long contentDelay = (long) (0.35333335f * ((float) duration));
        contentFade.setStartDelay(contentDelay);
        contentFade.setInterpolator(new AccelerateDecelerateInterpolator());
        contentFade.addListener(new ContentAnimationStartListener2());
        animators.add(contentFade);
        // The slide shares the fade's delay and length, so the content moves from -width to 0
        // while it becomes opaque.
        ObjectAnimator contentSlide = ObjectAnimator.ofFloat(views.getContentView(), "translationX", -width, 0.0f);
        PushPayloadHandler.configureAnimator(contentSlide, stepDuration, contentDelay);
        animators.add(contentSlide);
        ObjectAnimator webViewFade = ObjectAnimator.ofFloat(views.getWebView(), "alpha", 0.0f, 1.0f);
        PushPayloadHandler.configureAnimator(webViewFade, stepDuration, contentDelay);
        animators.add(webViewFade);
        ObjectAnimator dismissFade = ObjectAnimator.ofFloat((Object) views.getDismissView(), "alpha", 0.0f, 1.0f);
        dismissFade.setDuration(stepDuration);
        // The dismiss view starts at 0.7066667 of duration (424 ms for 600 ms) and runs a full
        // phase, so it ends near 1.04 times duration.
        dismissFade.setStartDelay((long) (((float) duration) * 0.7066667f));
        dismissFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissFade.addListener(new DismissAnimationListener());
        animators.add(dismissFade);
        animatorSet.playTogether(animators);
        // onComplete is handed to a listener on the whole set, not on one phase.
        animatorSet.addListener(new SwitchableAnimatorListener(0, onComplete));
        animatorSet.start();
    }

    /**
     * Reverses show. The dismiss view goes first, then the content fades while sliding from 0 to
     * -width together with the web view, then the backdrop and container together.
     */
    @Override
    public void dismiss(FrameLayout frameLayout, PromotionOverlayView dialogViews, long duration, Function0 onComplete) {
        SolLogger.logDebug(DefaultPromotionAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + duration + "ms");
        SolLogger.logDebug(DefaultPromotionAnimator.class.getSimpleName(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");
        // Width is read again here, so the exit slide covers the container's current width even if
        // it changed after show.
        float width = (float) frameLayout.getWidth();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        ObjectAnimator dismissFade = ObjectAnimator.ofFloat((Object) dialogViews.getDismissView(), "alpha", 1.0f, 0.0f);
        long stepDuration = (long) (0.33333334f * ((float) duration));
        dismissFade.setDuration(stepDuration);
        // Zero times duration gives no delay, so the dismiss view starts fading at once.
        dismissFade.setStartDelay((long) (((float) duration) * 0.0f));
        dismissFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissFade.addListener(new DismissFadeOutTracker());
        animators.add(dismissFade);
        ObjectAnimator contentFade = ObjectAnimator.ofFloat((Object) dialogViews.getContentView(), "alpha", 1.0f, 0.0f);
        contentFade.setDuration(stepDuration);
        long contentDelay = (long) (0.35333335f * ((float) duration));
        contentFade.setStartDelay(contentDelay);
        contentFade.setInterpolator(new AccelerateDecelerateInterpolator());
        contentFade.addListener(new ContentFadeOutStartListener());
        animators.add(contentFade);
        ObjectAnimator contentSlide = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationX", 0.0f, -width);
        PushPayloadHandler.configureAnimator(contentSlide, stepDuration, contentDelay);
        animators.add(contentSlide);
        ObjectAnimator webViewFade = ObjectAnimator.ofFloat(dialogViews.getWebView(), "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(webViewFade, stepDuration, contentDelay);
        animators.add(webViewFade);
        ObjectAnimator backdropFade = ObjectAnimator.ofFloat((Object) dialogViews.getBackdropView(), "alpha", 1.0f, 0.0f);
        backdropFade.setDuration(stepDuration);
        // Backdrop and container share this delay, so both fade out together as the last phase.
        long backgroundDelay = (long) (((float) duration) * 0.7066667f);
        backdropFade.setStartDelay(backgroundDelay);
        backdropFade.setInterpolator(new AccelerateDecelerateInterpolator());
        backdropFade.addListener(new BackgroundFadeOutStartReporter());
        animators.add(backdropFade);
        ObjectAnimator layoutFade = ObjectAnimator.ofFloat(frameLayout, "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(layoutFade, stepDuration, backgroundDelay);
        animators.add(layoutFade);
        animatorSet.playTogether(animators);
        // Unlike show's listener, this end listener also receives frameLayout.
        animatorSet.addListener(new AnimatorEndListener(frameLayout, 0, onComplete));
        animatorSet.start();
    }
}
