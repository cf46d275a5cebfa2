package app.quatenex;

import com.garlador.sdk._public.events.metadata.ILoginResult;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 handles the anonymous-session result and any other kind handles the login result. They
 * differ only in log text and in the kind passed on to the callbacks.
 */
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
        Result result = (Result) obj;
        switch (kind) {
            case 0:
                Object value = result.a;
                // Success means the boxed value is not a Result.Failure. The value is then cast to
                // ILoginResult, so a success of another type throws.
                boolean success = !(value instanceof Result.Failure);
                PromotionSuspendRunner promotionSuspendRunner = this.client;
                Function1 resultCallback = this.callback;
                // Success and failure are two separate ifs, not if/else. Either way the callback
                // is reached through runSuspend, not invoked here directly.
                if (success) {
                    ILoginResult loginResult = (ILoginResult) value;
                    SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request anonymous session - success");
                    promotionSuspendRunner.runSuspend(null, new LoginSuccessCallback(resultCallback, loginResult, 1));
                }
                Throwable error = Result.a(result.a);
                if (error != null) {
                    SolLogger.logError("Garlador-ISDKActionsHandler", "Request anonymous session - failure", null);
                    promotionSuspendRunner.runSuspend(null, new LoginFailureCallback(resultCallback, error, 1));
                }
                return Vf.m_2.a;
            default:
                Object value2 = result.a;
                boolean success2 = !(value2 instanceof Result.Failure);
                PromotionSuspendRunner promotionSuspendRunner2 = this.client;
                Function1 resultCallback2 = this.callback;
                if (success2) {
                    ILoginResult loginResult2 = (ILoginResult) value2;
                    SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request login - success");
                    promotionSuspendRunner2.runSuspend(null, new LoginSuccessCallback(resultCallback2, loginResult2, 0));
                }
                Throwable error2 = Result.a(result.a);
                if (error2 != null) {
                    SolLogger.logError("Garlador-ISDKActionsHandler", "Request login - failure", null);
                    promotionSuspendRunner2.runSuspend(null, new LoginFailureCallback(resultCallback2, error2, 0));
                }
                return Vf.m_2.a;
        }
    }
}
