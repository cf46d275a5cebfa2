/*
 * Runs the vertical enter and exit transitions for a promotion overlay. show drops the content
 * from one container height above its place, and dismiss lifts it back up. Each transition is one
 * AnimatorSet of parallel ObjectAnimators, staggered only by start delays. Every animator runs a
 * third of the duration, and the phases start at 0, 0.35333335 and 0.7066667 of it, so a set lasts
 * about 1.04 times the duration. Durations and delays are computed once into locals and shared
 * within a phase, and completion goes through a listener on the set.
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

public final class VerticalPopupAnimator implements OverlayTransition {
    /**
     * The exit order is: dismiss view, then the content fade and upward slide together with the
     * web view, then the backdrop and popup layout. Example with duration 600: each animator runs
     * 200 ms, and the phases start at 0, 212 and 424 ms, so the set ends near 624 ms.
     */
    @Override
    public void dismiss(FrameLayout popupLayout, PromotionOverlayView overlayView, long duration, Function0 onComplete) {
        SolLogger.logDebug(VerticalPopupAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + duration + "ms");
        String tag = VerticalPopupAnimator.class.getSimpleName();
        SolLogger.logDebug(tag,
                "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");
        // Measured at dismiss time, so the content rises by the container's current height; with
        // height 0 it only fades.
        float offset = (float) (popupLayout.getHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        ObjectAnimator dismissBtnAlpha = ObjectAnimator.ofFloat(overlayView.getDismissView(), "alpha", 1.0f, 0.0f);
        // 1.0f / 3.0f is the float 0.33333334, the same phase fraction that the timing log
        // reports.
        long dismissAnimDur = (long) (1.0f / 3.0f * duration);
        dismissBtnAlpha.setDuration(dismissAnimDur);
        dismissBtnAlpha.setStartDelay((long) (0.0f * duration));
        dismissBtnAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissBtnAlpha.addListener(new DismissFadeOutStartReporter());
        animators.add(dismissBtnAlpha);

        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(overlayView.getContentView(), "alpha", 1.0f, 0.0f);
        contentAlpha.setDuration(dismissAnimDur);
        // This delay is shared by the content fade, the slide and the web view fade, so the three
        // move as one phase.
        long contentDelay = (long) (0.35333335f * duration);
        contentAlpha.setStartDelay(contentDelay);
        contentAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAlpha.addListener(new ContentFadeOutStartReporter());
        animators.add(contentAlpha);

        ObjectAnimator contentTranslation = ObjectAnimator.ofFloat(overlayView.getContentView(), "translationY", 0.0f, -offset);
        PushPayloadHandler.configureAnimator(contentTranslation, dismissAnimDur, contentDelay);
        animators.add(contentTranslation);

        ObjectAnimator webContentAlpha = ObjectAnimator.ofFloat(overlayView.getWebView(), "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(webContentAlpha, dismissAnimDur, contentDelay);
        animators.add(webContentAlpha);

        ObjectAnimator popupAlpha = ObjectAnimator.ofFloat(overlayView.getBackdropView(), "alpha", 1.0f, 0.0f);
        popupAlpha.setDuration(dismissAnimDur);
        // This delay is shared by the backdrop and popup layout fades, so both fade out together
        // in the final phase.
        long backgroundStartDelay = (long) (0.7066667f * duration);
        popupAlpha.setStartDelay(backgroundStartDelay);
        popupAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        popupAlpha.addListener(new BackdropListener());
        animators.add(popupAlpha);

        ObjectAnimator layoutAlpha = ObjectAnimator.ofFloat(popupLayout, "alpha", 1.0f, 0.0f);
        PushPayloadHandler.configureAnimator(layoutAlpha, dismissAnimDur, backgroundStartDelay);
        animators.add(layoutAlpha);

        animatorSet.playTogether(animators);
        // The set listener gets the popup layout and the completion callback. The set's end fires
        // only after its last delayed child finishes.
        animatorSet.addListener(new VerticalSetListener(popupLayout, 0, onComplete));
        animatorSet.start();
    }

    /**
     * Example with durationMillis 600: the background and backdrop fade in from 0 to 200 ms, the
     * content, slide and web view from 212 to 412 ms, and the dismiss view from 424 to 624 ms.
     */
    @Override
    public void show(FrameLayout popupContainer, PromotionOverlayView contentView, long durationMillis, Function0 onAnimationComplete) {
        SolLogger.logDebug(VerticalPopupAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + durationMillis + "ms");
        String tag = VerticalPopupAnimator.class.getSimpleName();
        SolLogger.logDebug(tag,
                "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");
        float heightOffset = (float) (popupContainer.getHeight());
        // Puts the content one container height above its place, the slide's start value, so it is
        // already there while the content phase waits out its delay; with height 0 it only fades.
        contentView.getContentView().setTranslationY(-heightOffset);

        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // The container must be visible or none of the fades would show.
        popupContainer.setVisibility(View.VISIBLE);
        ObjectAnimator bgAlphaAnimator = ObjectAnimator.ofFloat(popupContainer, "alpha", 0.0f, 1.0f);
        // Every animator in show uses this one-third duration.
        long bgAnimDuration = (long) (1.0f / 3.0f * durationMillis);
        bgAlphaAnimator.setDuration(bgAnimDuration);
        // This is 0 for any duration. The backdrop fade shares it, so the container and backdrop
        // start together.
        long bgStartDelay = (long) (0.0f * durationMillis);
        bgAlphaAnimator.setStartDelay(bgStartDelay);
        bgAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bgAlphaAnimator.addListener(new BackgroundAnimationStartListener());
        animators.add(bgAlphaAnimator);

        ObjectAnimator popupAlphaAnimator = ObjectAnimator.ofFloat(contentView.getBackdropView(), "alpha", 0.0f, 1.0f);
        PushPayloadHandler.configureAnimator(popupAlphaAnimator, bgAnimDuration, bgStartDelay);
        animators.add(popupAlphaAnimator);

        ObjectAnimator contentAlphaAnimator = ObjectAnimator.ofFloat(contentView.getContentView(), "alpha", 0.0f, 1.0f);
        contentAlphaAnimator.setDuration(bgAnimDuration);
        // The content phase starts after the background phase's third has ended; the slide and web
        // view fade reuse this delay.
        long contentStartDelay = (long) (0.35333335f * durationMillis);
        contentAlphaAnimator.setStartDelay(contentStartDelay);
        contentAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAlphaAnimator.addListener(new ContentAnimationStartListener());
        animators.add(contentAlphaAnimator);

        ObjectAnimator contentTranslationAnimator = ObjectAnimator.ofFloat(contentView.getContentView(), "translationY", -heightOffset, 0.0f);
        PushPayloadHandler.configureAnimator(contentTranslationAnimator, bgAnimDuration, contentStartDelay);
        animators.add(contentTranslationAnimator);

        ObjectAnimator webContentAlphaAnimator = ObjectAnimator.ofFloat(contentView.getWebView(), "alpha", 0.0f, 1.0f);
        PushPayloadHandler.configureAnimator(webContentAlphaAnimator, bgAnimDuration, contentStartDelay);
        animators.add(webContentAlphaAnimator);

        ObjectAnimator dismissBtnAlphaAnimator = ObjectAnimator.ofFloat(contentView.getDismissView(), "alpha", 0.0f, 1.0f);
        dismissBtnAlphaAnimator.setDuration(bgAnimDuration);
        // The dismiss view fades in last, after the content phase has ended.
        long dismissStartDelay = (long) (0.7066667f * durationMillis);
        dismissBtnAlphaAnimator.setStartDelay(dismissStartDelay);
        dismissBtnAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissBtnAlphaAnimator.addListener(new DismissStartReporter());
        animators.add(dismissBtnAlphaAnimator);

        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimationEndListener(0, onAnimationComplete));
        animatorSet.start();
    }
}
