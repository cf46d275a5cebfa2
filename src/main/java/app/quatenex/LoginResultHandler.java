/*
 * Receives a login result, logs success or failure, and schedules delivery to the caller's
 * callback through the client's runSuspend. Kind 0 handles anonymous-session requests and other
 * kinds handle regular login. The two branches differ only in log text and in the kind they pass
 * to the success and failure callbacks. Success and failure are tested separately rather than with
 * if-else, so a result that reported both would schedule both callbacks.
 */
package app.quatenex;

import com.garlador.sdk._public.events.metadata.ILoginResult;

import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1 {
    public final int kind;
    public final SolSdkCore client;
    public final Function1 callback;

    public LoginResultHandler(SolSdkCore client, Function1 callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result = obj;
        switch (kind) {
            case 0:
                Object value = Results.valueOf(result);
                // Success means the result holds no failure. The value is then cast to
                // ILoginResult, so a success of another type throws.
                boolean success = Results.isSuccess(result);
                PromotionSuspendRunner promotionSuspendRunner = this.client;
                Function1 resultCallback = this.callback;
                if (success) {
                    ILoginResult loginResult = (ILoginResult) value;
                    SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request anonymous session - success");
                    // The caller's callback is not called here. It runs only when runSuspend
                    // executes the LoginSuccessCallback wrapper.
                    promotionSuspendRunner.runSuspend(null, new LoginSuccessCallback(resultCallback, loginResult, 1));
                }
                Throwable error = Results.exceptionOf(result);
                if (error != null) {
                    SolLogger.logError("Garlador-ISDKActionsHandler", "Request anonymous session - failure", null);
                    promotionSuspendRunner.runSuspend(null, new LoginFailureCallback(resultCallback, error, 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Object value2 = Results.valueOf(result);
                boolean success2 = Results.isSuccess(result);
                PromotionSuspendRunner promotionSuspendRunner2 = this.client;
                Function1 resultCallback2 = this.callback;
                if (success2) {
                    // A successful result carrying anything other than an ILoginResult fails here
                    // with ClassCastException.
                    ILoginResult loginResult2 = (ILoginResult) value2;
                    SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request login - success");
                    promotionSuspendRunner2.runSuspend(null, new LoginSuccessCallback(resultCallback2, loginResult2, 0));
                }
                Throwable error2 = Results.exceptionOf(result);
                if (error2 != null) {
                    SolLogger.logError("Garlador-ISDKActionsHandler", "Request login - failure", null);
                    // The kind passed here (0), like kind 1 in the anonymous branch, selects a
                    // LoginFailureCallback case that calls the callback without a null check.
                    promotionSuspendRunner2.runSuspend(null, new LoginFailureCallback(resultCallback2, error2, 0));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
