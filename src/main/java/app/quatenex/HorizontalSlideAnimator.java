/*
 * Runs the horizontal enter and exit transitions for a promotion overlay. show slides the content
 * in from the right, and dismiss slides it back out to the right. Each transition is one
 * AnimatorSet whose ObjectAnimators all start together and are staggered only by start delays.
 * Every animator runs a third of the duration, and the three phases begin at 0, 0.35333335 and
 * 0.7066667 of it, so a set ends near 1.04 times the duration. The completion callback goes to a
 * listener on the whole set. findContentType is a separate lookup of an analytics content type by
 * its string value.
 */
package app.quatenex;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Iterator;

import com.garlador.sdk.internal._02_features._05_Analytics._01_DataTypes.SOLAnalyticsContentType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HorizontalSlideAnimator implements OverlayTransition {

    /**
     * Scans the SOLAnalyticsContentType entries in declared order and returns the first whose
     * value equals the argument. If nothing matches, including when the argument is null, it
     * returns NONE.
     */
    public static SOLAnalyticsContentType findContentType(HorizontalSlideAnimator horizontalSlideAnimator, String value) {
        Object match;
        SOLAnalyticsContentType sOLAnalyticsContentType = SOLAnalyticsContentType.NONE;
        Iterator it = SOLAnalyticsContentType.getEntries().iterator();
        // Ends with match set to the hit, or to null once the iterator runs out. The null then
        // falls back to NONE below.
        while (true) {
            if (it.hasNext()) {
                Object element = it.next();
                SOLAnalyticsContentType candidate = (SOLAnalyticsContentType) element;
                if (candidate.value.equals(value)) {
                    match = element;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        SOLAnalyticsContentType found = (SOLAnalyticsContentType) match;
        return found != null ? found : sOLAnalyticsContentType;
    }

    /**
     * Expects the container to be laid out already, because its current width is the slide
     * distance; with width 0 the content only fades. Example with durationMillis 1500: each
     * animator runs 500 ms, and the phases start at 0, 530 and 1060 ms, so the set ends near 1560
     * ms.
     */
    @Override
    public void show(FrameLayout popupContainer, PromotionOverlayView contentView, long durationMillis, Function0 onAnimationComplete) {
        SolLogger.logDebug(HorizontalSlideAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + durationMillis + "ms");
        SolLogger.logDebug(HorizontalSlideAnimator.class.getSimpleName(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");
        float widthOffset = (float) popupContainer.getWidth();
        // Puts the content one width to the right, the slide animator's start value, so it already
        // sits there while the content phase waits out its delay.
        contentView.getContentView().setTranslationX(widthOffset);

        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // The container must be visible or none of the fades would show.
        popupContainer.setVisibility(View.VISIBLE);
        // First phase: the container fades from transparent to opaque, starting at once.
        ObjectAnimator bgAlphaAnimator = ObjectAnimator.ofFloat(popupContainer, "alpha", 0.0F, 1.0F);
        bgAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        bgAlphaAnimator.setStartDelay((long) (0.0F * durationMillis));
        bgAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        bgAlphaAnimator.addListener(new BackgroundFadeStartListener());
        animators.add(bgAlphaAnimator);

        // The backdrop gets the same duration and zero delay as the container fade, so both fade
        // in together.
        ObjectAnimator popupAlphaAnimator = ObjectAnimator.ofFloat(contentView.getBackdropView(), "alpha", 0.0F, 1.0F);
        PushPayloadHandler.configureAnimator(popupAlphaAnimator, (long) (0.33333334F * durationMillis), (long) (0.0F * durationMillis));
        animators.add(popupAlphaAnimator);

        // The second phase begins at 0.35333335 of the duration, just after the first phase's
        // one-third ends. Content therefore fades in once the background is up.
        ObjectAnimator contentAlphaAnimator = ObjectAnimator.ofFloat(contentView.getContentView(), "alpha", 0.0F, 1.0F);
        contentAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        contentAlphaAnimator.setStartDelay((long) (0.35333335F * durationMillis));
        contentAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAlphaAnimator.addListener(new ContentFadeStartListener());
        animators.add(contentAlphaAnimator);

        // Moves the content from one width right back to 0, with the same timing as its fade.
        ObjectAnimator contentTranslationAnimator = ObjectAnimator.ofFloat(contentView.getContentView(), "translationX", widthOffset, 0.0F);
        PushPayloadHandler.configureAnimator(contentTranslationAnimator, (long) (0.33333334F * durationMillis), (long) (0.35333335F * durationMillis));
        animators.add(contentTranslationAnimator);

        ObjectAnimator webContentAlphaAnimator = ObjectAnimator.ofFloat(contentView.getWebView(), "alpha", 0.0F, 1.0F);
        PushPayloadHandler.configureAnimator(webContentAlphaAnimator, (long) (0.33333334F * durationMillis), (long) (0.35333335F * durationMillis));
        animators.add(webContentAlphaAnimator);

        // Third phase: the dismiss view fades in last, at 0.7066667 of the duration.
        ObjectAnimator dismissBtnAlphaAnimator = ObjectAnimator.ofFloat(contentView.getDismissView(), "alpha", 0.0F, 1.0F);
        dismissBtnAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        dismissBtnAlphaAnimator.setStartDelay((long) (0.7066667F * durationMillis));
        dismissBtnAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissBtnAlphaAnimator.addListener(new DismissStartLogger());
        animators.add(dismissBtnAlphaAnimator);

        // playTogether starts every child at once, so phase order comes only from the start delays
        // set above; changing one fraction moves only that animator.
        animatorSet.playTogether(animators);
        // The listener sits on the set rather than on a child, so the set's end comes only after
        // the last delayed dismiss fade has finished.
        animatorSet.addListener(new BehaviorAnimatorListener(0, onAnimationComplete));
        animatorSet.start();
    }

    /**
     * Runs show in reverse: dismiss view first, then the content slide and fades, then the
     * backdrop and popup layout. Example with duration 900: each animator runs 300 ms and the
     * phases start at 0, 318 and 636 ms.
     */
    @Override
    public void dismiss(FrameLayout popupLayout, PromotionOverlayView overlayView, long durationMillis, Function0 onComplete) {
        SolLogger.logDebug(HorizontalSlideAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + durationMillis + "ms");
        SolLogger.logDebug(HorizontalSlideAnimator.class.getSimpleName(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");
        // Read at dismiss time, so content starting at translation 0 ends exactly one current
        // width to the right. show sets the translation again before it animates.
        float widthOffset = (float) popupLayout.getWidth();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        ObjectAnimator dismissBtnAlphaAnimator = ObjectAnimator.ofFloat(overlayView.getDismissView(), "alpha", 1.0F, 0.0F);
        dismissBtnAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        dismissBtnAlphaAnimator.setStartDelay((long) (0.0F * durationMillis));
        dismissBtnAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissBtnAlphaAnimator.addListener(new DismissFadeOutStartListener2());
        animators.add(dismissBtnAlphaAnimator);

        ObjectAnimator contentAlphaAnimator = ObjectAnimator.ofFloat(overlayView.getContentView(), "alpha", 1.0F, 0.0F);
        contentAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        contentAlphaAnimator.setStartDelay((long) (0.35333335F * durationMillis));
        contentAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAlphaAnimator.addListener(new ContentFadeOutStartNotifier());
        animators.add(contentAlphaAnimator);

        ObjectAnimator contentTranslationAnimator = ObjectAnimator.ofFloat(overlayView.getContentView(), "translationX", 0.0F, widthOffset);
        PushPayloadHandler.configureAnimator(contentTranslationAnimator, (long) (0.33333334F * durationMillis), (long) (0.35333335F * durationMillis));
        animators.add(contentTranslationAnimator);

        ObjectAnimator webContentAlphaAnimator = ObjectAnimator.ofFloat(overlayView.getWebView(), "alpha", 1.0F, 0.0F);
        PushPayloadHandler.configureAnimator(webContentAlphaAnimator, (long) (0.33333334F * durationMillis), (long) (0.35333335F * durationMillis));
        animators.add(webContentAlphaAnimator);

        ObjectAnimator backdropAlphaAnimator = ObjectAnimator.ofFloat(overlayView.getBackdropView(), "alpha", 1.0F, 0.0F);
        backdropAlphaAnimator.setDuration((long) (0.33333334F * durationMillis));
        backdropAlphaAnimator.setStartDelay((long) (0.7066667F * durationMillis));
        backdropAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        backdropAlphaAnimator.addListener(new BackdropSlideListener());
        animators.add(backdropAlphaAnimator);

        // The popup layout fades out with the backdrop in the last phase, so every animated view
        // ends at alpha 0. show starts each of them from 0 again.
        ObjectAnimator layoutAlphaAnimator = ObjectAnimator.ofFloat(popupLayout, "alpha", 1.0F, 0.0F);
        PushPayloadHandler.configureAnimator(layoutAlphaAnimator, (long) (0.33333334F * durationMillis), (long) (0.7066667F * durationMillis));
        animators.add(layoutAlphaAnimator);

        animatorSet.playTogether(animators);
        animatorSet.addListener(new HorizontalSetListener(popupLayout, onComplete));
        animatorSet.start();
    }
}
