package app.quatenex;

import com.garlador.sdk._public.GarladorPromotionDelegate;
import com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.dataTypes.PromotionMessage;

import promotion.OpenDecisionTask;

public final class PromotionOpenCallback implements GarladorPromotionDelegate.OpenCallback {
    public final QuateNexUpdater target;
    public final PromotionMessage promotion;

    public PromotionOpenCallback(QuateNexUpdater target, PromotionMessage promotion) {
        this.target = target;
        this.promotion = promotion;
    }

    @Override
    public final void onDecision(boolean hasUserGaveApproval) {
        QuateNexUpdater host = this.target;
        PromotionMessage message = this.promotion;

        // The decision is not acted on here. It is wrapped with the host and message into an
        // OpenDecisionTask and passed to host.runSuspend with a null first argument.
        host.runSuspend(null, new OpenDecisionTask(hasUserGaveApproval, host, message));
    }
}
