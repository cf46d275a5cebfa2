/*
 * A deferred task that wraps a stored login result in SOLLoginResult and passes it to the callback
 * as a successful Result, then returns Unit. Both switch branches do the same thing, so kind
 * changes nothing. The callback must not be null.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import com.garlador.sdk._public.events.SOLLoginResult;
import com.garlador.sdk._public.events.metadata.ILoginResult;

import kotlin.jvm.functions.Function1;


public final class LoginSuccessCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Each invoke wraps this result in a new SOLLoginResult, so repeated calls deliver distinct
     * wrapper objects.
     */
    public final ILoginResult loginResult;

    public LoginSuccessCallback(Function1 callback, ILoginResult loginResult, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.loginResult = loginResult;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(Results.success(new SOLLoginResult(this.loginResult)));
                break;
            default:
                callback.invoke(Results.success(new SOLLoginResult(this.loginResult)));
                break;
        }
        return unit;
    }
}
