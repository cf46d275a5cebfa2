/*
 * Forwards a tap on a promotion's native action button to the owner's overlay state. Each click
 * reads the owner's current overlayState. If one is set, it casts the owner's config payload to
 * PromotionMessage and passes it to handleAction with the NATIVE source type.
 */
package app.quatenex;

import android.view.View;

import app.overlay.OverlayState;

import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage;
import com.garlador.sdk.internal._02_features._06_Promotion._02_Overlay.custom.web.PromotionWebBridge$ActionSourceType;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final PromotionOwner owner;

    public ActionButtonClickListener(PromotionOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds take the same path; kind only selects the branch. A null overlayState turns
        // the click into a no-op, and a payload that is not a PromotionMessage fails the cast.
        switch (this.kind) {
            case 0:
                OverlayState overlayState = this.owner.overlayState;
                if (overlayState != null) {
                    overlayState.handleAction(
                            (PromotionMessage) this.owner.config.leftoverBuffer,
                            PromotionWebBridge$ActionSourceType.NATIVE);
                    return;
                }
                return;
            default:
                OverlayState overlayState2 = this.owner.overlayState;
                if (overlayState2 != null) {
                    overlayState2.handleAction(
                            (PromotionMessage) this.owner.config.leftoverBuffer,
                            PromotionWebBridge$ActionSourceType.NATIVE);
                    return;
                }
                return;
        }
    }
}
