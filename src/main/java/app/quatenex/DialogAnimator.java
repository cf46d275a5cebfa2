/*
 * Plays a three-phase fade for a promotion overlay. Show fades in the frame layout and backdrop,
 * then the content (with a slight overshoot scale) and the web view, then the dismiss view;
 * dismiss runs the same phases in reverse. Each method builds one AnimatorSet whose animators all
 * start together, so the sequence comes only from start delays that are fractions of the given
 * duration. The caller's onEnd goes to a listener on the whole set rather than to any single
 * animator.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;


import java.util.ArrayList;

public final class DialogAnimator implements OverlayTransition {
    /**
     * Shared instance; the class has no fields, so each call builds its own animators and set.
     */
    public static final DialogAnimator INSTANCE = new DialogAnimator();

    @Override
    public void show(FrameLayout layout, PromotionOverlayView content, long duration, Function0 onEnd) {
        SolLogger.logDebug(DialogAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + duration + "ms");
        SolLogger.logDebug(DialogAnimator.class.getSimpleName(),
                "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");

        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // Background phase: the frame layout and its backdrop fade in first
        layout.setVisibility(View.VISIBLE);

        // Visibility is set first so that the alpha fade from 0 to 1 can actually be seen; a GONE
        // or INVISIBLE layout would stay hidden throughout.
        ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(layout, "alpha", new float[]{0.0f, 1.0f});
        float totalDuration = duration;
        // Each phase lasts a third of the duration; later phases start after a short gap
        long phaseDuration = (long) (0.33333334f * totalDuration);
        // For a duration of 1500 ms, each phase runs about 500 ms, content starts at about 530 ms
        // and the last phase at about 1060 ms. The whole set therefore finishes near 1560 ms,
        // roughly 1.04 times the duration, as the timing log states.
        backgroundAnimator.setDuration(phaseDuration);
        long backgroundDelay = (long) (0.0f * totalDuration);
        backgroundAnimator.setStartDelay(backgroundDelay);
        backgroundAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        backgroundAnimator.addListener(new BackgroundSlideStartListener());
        animators.add(backgroundAnimator);

        ObjectAnimator backdropAnimator = ObjectAnimator.ofFloat(content.getBackdropView(), "alpha", new float[]{0.0f, 1.0f});
        // The backdrop is given the same phase duration and delay as the layout fade, through
        // PushPayloadHandler.configureAnimator.
        PushPayloadHandler.configureAnimator(backdropAnimator, phaseDuration, backgroundDelay);
        animators.add(backdropAnimator);

        // Content phase: content fades and scales in together with the web view
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(content.getContentView(), "alpha", new float[]{0.0f, 1.0f});
        contentAnimator.setDuration(phaseDuration);
        // A gap of about 0.02 of the duration follows the end of the first phase, so the content
        // does not start while the background is still finishing.
        long contentDelay = (long) (0.35333335f * totalDuration);
        contentAnimator.setStartDelay(contentDelay);
        contentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAnimator.addListener(new ContentStartLogger());
        animators.add(contentAnimator);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(content.getContentView(), "scaleX", new float[]{0.8f, 1.0f});
        scaleXAnimator.setDuration(phaseDuration);
        scaleXAnimator.setStartDelay(contentDelay);
        // A tension of 1.2 lets the scale pass slightly beyond 1.0 before settling, growing from
        // 0.8, while alpha uses a plain ease.
        scaleXAnimator.setInterpolator(new OvershootInterpolator(1.2f));
        animators.add(scaleXAnimator);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(content.getContentView(), "scaleY", new float[]{0.8f, 1.0f});
        scaleYAnimator.setDuration(phaseDuration);
        scaleYAnimator.setStartDelay(contentDelay);
        scaleYAnimator.setInterpolator(new OvershootInterpolator(1.2f));
        animators.add(scaleYAnimator);

        ObjectAnimator webAnimator = ObjectAnimator.ofFloat(content.getWebView(), "alpha", new float[]{0.0f, 1.0f});
        PushPayloadHandler.configureAnimator(webAnimator, phaseDuration, contentDelay);
        animators.add(webAnimator);

        // Dismiss phase: the dismiss button fades in last
        ObjectAnimator dismissAnimator = ObjectAnimator.ofFloat(content.getDismissView(), "alpha", new float[]{0.0f, 1.0f});
        dismissAnimator.setDuration(phaseDuration);
        // Starts about 0.02 of the duration after the content phase ends and runs past the nominal
        // duration, to about 1.04 times it.
        dismissAnimator.setStartDelay((long) (totalDuration * 0.7066667f));
        dismissAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissAnimator.addListener(new AnimatorModeListener(0));
        animators.add(dismissAnimator);

        // playTogether starts every animator at once; without the start delays, the three phases
        // would collapse into one simultaneous fade.
        set.playTogether(animators);
        // onEnd is passed to a listener on the set, not on a single animator, so it is tied to the
        // set as a whole.
        set.addListener(new AnimationCallbackListener(0, onEnd));
        set.start();
    }

    /**
     * Reverse of show: the dismiss view, then the content and web view, then the backdrop and
     * layout each fade from 1 to 0 with the same durations and delays. Visibility is not changed
     * here.
     */
    @Override
    public void dismiss(FrameLayout layout, PromotionOverlayView content, long duration, Function0 onEnd) {
        SolLogger.logDebug(DialogAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + duration + "ms");
        SolLogger.logDebug(DialogAnimator.class.getSimpleName(),
                "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");

        AnimatorSet detachAnimatorSet = new AnimatorSet();
        ArrayList<Animator> detachAnimators = new ArrayList<>();

        // Dismiss phase: the dismiss button fades out first
        ObjectAnimator dismissAnimator = ObjectAnimator.ofFloat(content.getDismissView(), "alpha", new float[]{1.0f, 0.0f});
        float totalDuration = duration;
        long phaseDuration = (long) (0.33333334f * totalDuration);
        dismissAnimator.setDuration(phaseDuration);
        dismissAnimator.setStartDelay((long) (0.0f * totalDuration));
        dismissAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissAnimator.addListener(new DismissFadeOutStartListener());
        detachAnimators.add(dismissAnimator);

        // Content phase: content and web view fade out
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(content.getContentView(), "alpha", new float[]{1.0f, 0.0f});
        contentAnimator.setDuration(phaseDuration);
        long contentDelay = (long) (0.35333335f * totalDuration);
        contentAnimator.setStartDelay(contentDelay);
        contentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        contentAnimator.addListener(new ContentFadeOutLogger());
        detachAnimators.add(contentAnimator);

        ObjectAnimator webAnimator = ObjectAnimator.ofFloat(content.getWebView(), "alpha", new float[]{1.0f, 0.0f});
        PushPayloadHandler.configureAnimator(webAnimator, phaseDuration, contentDelay);
        detachAnimators.add(webAnimator);

        // Background phase: backdrop and frame layout fade out last
        ObjectAnimator backdropAnimator = ObjectAnimator.ofFloat(content.getBackdropView(), "alpha", new float[]{1.0f, 0.0f});
        backdropAnimator.setDuration(phaseDuration);
        // The last phase uses the same 0.7066667 fraction that show uses for the dismiss view, so
        // both directions share one timeline.
        long backgroundDelay = (long) (totalDuration * 0.7066667f);
        backdropAnimator.setStartDelay(backgroundDelay);
        backdropAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        backdropAnimator.addListener(new BackgroundFadeOutStartListener());
        detachAnimators.add(backdropAnimator);

        ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0f, 0.0f});
        PushPayloadHandler.configureAnimator(backgroundAnimator, phaseDuration, backgroundDelay);
        detachAnimators.add(backgroundAnimator);

        detachAnimatorSet.playTogether(detachAnimators);
        // Unlike show, the end listener here also receives the layout, along with mode 0 and
        // onEnd.
        detachAnimatorSet.addListener(new AnimationCallbackAdapter(layout, 0, onEnd));
        detachAnimatorSet.start();
    }
}
