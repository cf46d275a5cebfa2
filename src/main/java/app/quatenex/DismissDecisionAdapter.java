/*
 * Adapts the SDK's dismiss callback to a Kotlin Function1, forwarding the user's approval flag
 * boxed as a Boolean and ignoring the function's result.
 */
package app.quatenex;

import com.garlador.sdk._public.GarladorPromotionDelegate;

import kotlin.jvm.functions.Function1;

public final class DismissDecisionAdapter implements GarladorPromotionDelegate.DismissCallback {
    public final Function1 callback;

    public DismissDecisionAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDecision(boolean hasUserGaveApproval) {
        this.callback.invoke(hasUserGaveApproval);
    }
}
