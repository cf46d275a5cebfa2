/*
 * A deferred task that delivers a stored error to a result callback as a failed Result when
 * invoked, then returns Unit. Kinds 0 and 1 call the callback directly, so a null callback throws
 * NullPointerException. Any other kind skips a null callback.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class LoginFailureCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Throwable error;

    public LoginFailureCallback(Function1 callback, Throwable error, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(Results.failure(this.error));
                return unit;
            case 1:
                callback.invoke(Results.failure(this.error));
                return unit;
            default:
                if (callback != null) {
                    callback.invoke(Results.failure(this.error));
                }
                return unit;
        }
    }
}
