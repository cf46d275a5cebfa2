package app.quatenex;

import com.garlador.sdk._public.GarladorPromotionDelegate;

import react.host.tasks.Callback2;

public final class DismissDecisionAdapter implements GarladorPromotionDelegate.DismissCallback {
    public final Callback2 callback;

    public DismissDecisionAdapter(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDecision(boolean hasUserGaveApproval) {
        // Passes the user's approval flag to the callback unchanged.
        this.callback.invoke(hasUserGaveApproval);
    }
}
