/*
 * A Kotlin Function0 that asks whether a promotion should be dismissed for a navigating click
 * trigger. It queries the host's promotion delegate with sourceTrigger and hands the Boolean
 * answer to callback. With no delegate, the answer is TRUE. The constructor's argument order picks
 * the kind: 0 for a direct answer, 1 for an answer the delegate delivers through a callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function1;

import com.garlador.sdk._public.GarladorPromotionDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionDismissTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SolSdkCore host;
    public final String sourceTrigger;

    public PromotionDismissTask(Function1 callback, SolSdkCore host, String sourceTrigger) {
        this.kind = 0;
        this.callback = callback;
        this.host = host;
        this.sourceTrigger = sourceTrigger;
    }

    public PromotionDismissTask(SolSdkCore host, String sourceTrigger, Function1 callback) {
        this.kind = 1;
        this.host = host;
        this.sourceTrigger = sourceTrigger;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The delegate is read on each invoke, not at construction, so a delegate set
                // later is still used.
                GarladorPromotionDelegate promotionDelegate = this.host.getPromotionDelegate();
                Boolean bool = Boolean.TRUE;
                if (promotionDelegate != null) {
                    bool = Boolean.valueOf(
                            promotionDelegate.mobileSDKShouldDismissPromotionForNavigationOnClickTrigger(
                                    this.sourceTrigger));
                }

                this.callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                GarladorPromotionDelegate promotionDelegate1 =
                        this.host.getPromotionDelegate();
                Function1 callback = this.callback;
                if (promotionDelegate1 != null) {
                    // Here callback is not called directly: it is wrapped in
                    // DismissDecisionAdapter and given to the delegate. Without a delegate, it
                    // gets TRUE at once.
                    promotionDelegate1.mobileSDKShouldDismissPromotionForNavigationOnClickTriggerWithCallback(
                            this.sourceTrigger, new DismissDecisionAdapter(callback));
                } else {
                    callback.invoke(Boolean.TRUE);
                }

                return Unit.INSTANCE;
        }
    }
}
