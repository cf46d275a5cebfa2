/*
 * Animates the overlay in three phases of parallel ObjectAnimators inside one AnimatorSet,
 * staggered by start delays given as fractions of durationMs. show first fades in the container
 * and backdrop, then fades in and slides up the content and web view, then fades in the dismiss
 * control. dismiss runs the phases in reverse order with reversed values. Each phase lasts a third
 * of durationMs and starts at 0, 0.3533 or 0.7067 of it, so the whole set ends at about 1.04 times
 * durationMs. Completion goes to a listener on the set that receives callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;


public final class TransitionAnimator implements OverlayTransition {
    @Override
    public void dismiss(FrameLayout viewGroup, PromotionOverlayView dialogViews, long durationMs, Function0 callback) {
        SolLogger.logDebug(TransitionAnimator.class.getSimpleName(), "🎬 Detach animation starting - duration: " + durationMs + "ms");
        SolLogger.logDebug(TransitionAnimator.class.getSimpleName(), "📊 Dismiss timing - Dismiss: 0.0->0.33333334, Content: 0.35333335->0.6866667, Background: 0.7066667->1.0400001");
        
        // getHeight is 0 before the container has been laid out. In that case the content moves by
        // zero and only fades.
        float height = (float) viewGroup.getHeight();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // 1. クローズボタンのフェードアウト (0.0)
        ObjectAnimator dismissViewExitFade = ObjectAnimator.ofFloat(dialogViews.getDismissView(), "alpha", 1f, 0f);
        // Each timing multiplies a long by a float and truncates the result. For durationMs 300,
        // every phase lasts 100 ms and the later phases start at 106 and 212 ms, so the set
        // finishes at 312 ms.
        dismissViewExitFade.setDuration((long) (durationMs * 0.33333334f));
        dismissViewExitFade.setStartDelay((long) (durationMs * 0.0f)); // 0%
        dismissViewExitFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissViewExitFade.addListener(new DismissFadeOutStartNotifier());
        animators.add(dismissViewExitFade);

        // 2. コンテンツのフェードアウト (0.35333335)
        ObjectAnimator contentFadeExitFade = ObjectAnimator.ofFloat(dialogViews.getContentView(), "alpha", 1f, 0f);
        contentFadeExitFade.setDuration((long) (durationMs * 0.33333334f));
        contentFadeExitFade.setStartDelay((long) (durationMs * 0.35333335f)); // 35.33%
        contentFadeExitFade.setInterpolator(new AccelerateDecelerateInterpolator());
        contentFadeExitFade.addListener(new ContentFadeOutListener());
        animators.add(contentFadeExitFade);

        // 3. コンテンツのY軸移動 (0.35333335)
        ObjectAnimator contentTranslationYExit = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationY", 0f, height);
        // Receives the same two timing values as the content fade above, so this slide and the
        // content and web view fades share one phase.
        PushPayloadHandler.configureAnimator(contentTranslationYExit, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.35333335f)); // 35.33%
        animators.add(contentTranslationYExit);

        // 4. WebViewのフェードアウト (0.35333335)
        ObjectAnimator webViewExitFade = ObjectAnimator.ofFloat(dialogViews.getWebView(), "alpha", 1f, 0f);
        PushPayloadHandler.configureAnimator(webViewExitFade, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.35333335f)); // 35.33%
        animators.add(webViewExitFade);

        // 5. 背景のフェードアウト (0.7066667)
        ObjectAnimator backgroundFadeExit = ObjectAnimator.ofFloat(dialogViews.getBackdropView(), "alpha", 1f, 0f);
        backgroundFadeExit.setDuration((long) (durationMs * 0.33333334f));
        backgroundFadeExit.setStartDelay((long) (durationMs * 0.7066667f)); // 70.67%
        backgroundFadeExit.setInterpolator(new AccelerateDecelerateInterpolator());
        backgroundFadeExit.addListener(new BackgroundFadeOutTraceListener());
        animators.add(backgroundFadeExit);

        // 6. レイアウト全体のフェードアウト (0.7066667)
        ObjectAnimator appOverlayFadeExit = ObjectAnimator.ofFloat(viewGroup, "alpha", 1f, 0f);
        PushPayloadHandler.configureAnimator(appOverlayFadeExit, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.7066667f)); // 70.67%
        animators.add(appOverlayFadeExit);
        
        // playTogether starts every animator at the same moment. The staggering comes only from
        // each animator's own start delay.
        animatorSet.playTogether(animators);
        // callback is not invoked here; it is only handed to the set listener together with the
        // container.
        animatorSet.addListener(new OverlayAnimatorListener(viewGroup, callback));
        animatorSet.start();
    }

    @Override
    public void show(FrameLayout viewGroup, PromotionOverlayView dialogViews, long durationMs, Function0 callback) {
        SolLogger.logDebug(TransitionAnimator.class.getSimpleName(), "🎬 Animation starting - duration: " + durationMs + "ms");
        SolLogger.logDebug(TransitionAnimator.class.getSimpleName(), "📊 Animation timing - Background: 0.0->0.33333334, Content: 0.35333335->0.6866667, Dismiss: 0.7066667->1.0400001");
        
        float height = (float) viewGroup.getHeight();
        // The content is moved to its entry offset before any animator runs, which matches the
        // start value of the slide-in animator below.
        dialogViews.getContentView().setTranslationY(height);
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        // 1. レイアウト全体のフェードイン (0.0)
        viewGroup.setVisibility(View.VISIBLE);
        ObjectAnimator appOverlayFadeIn = ObjectAnimator.ofFloat(viewGroup, "alpha", 0f, 1f);
        appOverlayFadeIn.setDuration((long) (durationMs * 0.33333334f));
        appOverlayFadeIn.setStartDelay((long) (durationMs * 0.0f)); // 0%
        appOverlayFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        appOverlayFadeIn.addListener(new SecondaryBackgroundAnimationStartListener());
        animators.add(appOverlayFadeIn);

        // 2. 背景のフェードイン (0.0)
        ObjectAnimator backgroundFadeIn = ObjectAnimator.ofFloat(dialogViews.getBackdropView(), "alpha", 0f, 1f);
        PushPayloadHandler.configureAnimator(backgroundFadeIn, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.0f)); // 0%
        animators.add(backgroundFadeIn);

        // 3. コンテンツのフェードイン (0.35333335)
        ObjectAnimator contentFadeIn = ObjectAnimator.ofFloat(dialogViews.getContentView(), "alpha", 0f, 1f);
        contentFadeIn.setDuration((long) (durationMs * 0.33333334f));
        contentFadeIn.setStartDelay((long) (durationMs * 0.35333335f)); // 35.33%
        contentFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        contentFadeIn.addListener(new ContentStartNotifier());
        animators.add(contentFadeIn);

        // 4. コンテンツのY軸移動 (0.35333335)
        ObjectAnimator contentTranslationYEnter = ObjectAnimator.ofFloat(dialogViews.getContentView(), "translationY", height, 0f);
        PushPayloadHandler.configureAnimator(contentTranslationYEnter, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.35333335f)); // 35.33%
        animators.add(contentTranslationYEnter);

        // 5. WebViewのフェードイン (0.35333335)
        ObjectAnimator webViewFadeIn = ObjectAnimator.ofFloat(dialogViews.getWebView(), "alpha", 0f, 1f);
        PushPayloadHandler.configureAnimator(webViewFadeIn, (long) (durationMs * 0.33333334f), (long) (durationMs * 0.35333335f)); // 35.33%
        animators.add(webViewFadeIn);

        // 6. クローズボタンのフェードイン (0.7066667)
        ObjectAnimator dismissViewEnterFade = ObjectAnimator.ofFloat(dialogViews.getDismissView(), "alpha", 0f, 1f);
        dismissViewEnterFade.setDuration((long) (durationMs * 0.33333334f));
        dismissViewEnterFade.setStartDelay((long) (durationMs * 0.7066667f)); // 70.67%
        dismissViewEnterFade.setInterpolator(new AccelerateDecelerateInterpolator());
        dismissViewEnterFade.addListener(new DismissStartNotifier());
        animators.add(dismissViewEnterFade);
        
        // 全アニメーションを同時再生
        animatorSet.playTogether(animators);
        
        // show and dismiss attach different set listeners: TaggedAnimatorListener with kind 0
        // here, and OverlayAnimatorListener with the container in dismiss.
        animatorSet.addListener(new TaggedAnimatorListener(0, callback));
        animatorSet.start();
    }
}
