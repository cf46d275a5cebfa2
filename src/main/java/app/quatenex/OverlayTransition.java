/*
 * Contract for showing and dismissing an overlay container and its dialog views over a given
 * duration; each method takes a completion callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import android.widget.FrameLayout;


public interface OverlayTransition {
    void dismiss(FrameLayout frameLayout, PromotionOverlayView dialogViews, long durationMs, Function0 callback);
    void show(FrameLayout frameLayout, PromotionOverlayView dialogViews, long durationMs, Function0 callback);
}
