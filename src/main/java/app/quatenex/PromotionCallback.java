/*
 * Turns a numbered promotion lifecycle step into a Function0 bound to an owner. Type 0 hands
 * runSuspend a fresh type 4 callback for the same owner. Type 1 marks a promotion as showing, and
 * types 2 and 3 report display and action to the promotion delegate. Every other type reports
 * dismissal and resets the core's state. Each call returns kotlin.Unit.
 */
package app.quatenex;

import com.garlador.sdk._public.GarladorPromotionDelegate;

import kotlin.jvm.functions.Function0;

/**
 * The action depends on callbackType. Every type except 0 casts owner to SolSdkCore, so owner must be
 * one for those types.
 */
public final class PromotionCallback implements Function0 {
    public final QuateNexUpdater owner;
    public final int callbackType;

    public PromotionCallback(QuateNexUpdater owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackType) {
            case 0:
                {
                    // Type 0 does no work itself; the type 4 callback it schedules lands in the
                    // default branch below.
                    QuateNexUpdater owner;
                    (owner = this.owner).runSuspend(null, new PromotionCallback(owner, 4));
                    return kotlin.Unit.INSTANCE;
                }
            // Type 1 only sets the flag, and the default branch clears it again.
            case 1:
                {
                    ((SolSdkCore) this.owner).promotionShowing = true;
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    GarladorPromotionDelegate delegate = ((SolSdkCore) this.owner).getPromotionDelegate();
                    // With no delegate registered, the notification is skipped and nothing else
                    // happens.
                    if (delegate != null) {
                        delegate.mobileSDKDidDisplayPromotion();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    GarladorPromotionDelegate delegate = ((SolSdkCore) this.owner).getPromotionDelegate();
                    if (delegate != null) {
                        delegate.mobileSDKDidTriggerPromotionAction();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SolSdkCore core = (SolSdkCore) this.owner;
                    GarladorPromotionDelegate delegate = core.getPromotionDelegate();
                    if (delegate != null) {
                        delegate.mobileSDKDidDismissPromotion();
                    }
                    // The default branch (type 4 or any unknown value) notifies the dismiss, then
                    // clears pending tasks and resets promotionShowing.
                    core.synchronizedTasks.clear();
                    core.promotionShowing = false;
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
