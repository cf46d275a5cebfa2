package app.quatenex;

import android.view.View;

import com.garlador.sdk.internal._02_features._01_General._01_Presentation._02_Internal_Views.SOLWebView;

/**
 * Structural view interface for promotion overlay animators.
 */
public interface PromotionOverlayView {
    /**
     * DialogAnimator fades the alpha of all four of these views in show and dismiss.
     */
    View getBackdropView();
    View getContentView();
    View getDismissView();
    SOLWebView getWebView();
}
