/*
 * Default methods give the SDK core two user actions: emitting a named event with an optional
 * value and payload, and logging out. emitEvent reads the stored sign-in request and builds a
 * transaction request from it. It then hands an overlay task and an error callback to the session
 * starter's host runner. Results come back through a MultiActionCallback that wraps the caller's
 * callback. logout emits a logout event first, then hides the current promotion, marks promotions
 * dismissed and clears the session, in that order.
 */
package app.quatenex;

import app.camera.IndexedFunction;
import app.camera.MultiActionCallback;
import app.core.TransactionBuilder;

import com.garlador.sdk._public.GarladorError;
import com.garlador.sdk._public.events.metadata.ILogoutMetadata;
import com.garlador.sdk.internal._03_services.repository.SharedPreferencesRepository;

import kotlin.jvm.functions.Function1;


/**
 * The default methods cast this to SolSdkCore, so any other implementer fails with
 * ClassCastException.
 */
public interface ActionsHandler extends PromotionSuspendRunner {

    default void emitEvent(String eventName, Double value, String payload, Function1 callback) {
        SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request emit event - General");
        SolSdkCore core = (SolSdkCore) this;
        // With no stored sign-in request the method stops early and no request is built. The
        // callback, if present, receives an EmptyUserCredentials failure; a null callback means
        // nothing is reported.
        LoginRequest signInRequest = ((SharedPreferencesRepository) core.storageLazy.getValue()).get("sol_sign_in_request", LoginRequest.class);
        if (signInRequest == null) {
            if (callback != null) {
                callback.invoke(Results.failure(new GarladorError.EmptyUserCredentials()));
                return;
            }
            return;
        }
        QuateNexSessionStarter starter = (QuateNexSessionStarter) core.quateNexManagerLazy.getValue();
        MultiActionCallback multiAction = new MultiActionCallback(this, 5, callback);
        // Exceptions while building or scheduling the request go to reportError with the same
        // wrapper that the scheduled task reports to.
        try {
            TransactionRequest request = new TransactionRequest(new TransactionBuilder(signInRequest, eventName, value, payload));
            PromotionSuspendRunner runner = starter.host;
            OverlayActionRunnable task = new OverlayActionRunnable(starter, request, multiAction, 7);
            ThrowableCallback onError = new ThrowableCallback(starter, multiAction, 0);
            runner.runAsync(onError, task);
        } catch (Exception e) {
            starter.reportError(multiAction, e);
        }
    }

    default void logout(ILogoutMetadata metadata) {
        SolLogger.logDebug("Garlador-ISDKActionsHandler", "Request logout");
        try {
            SolSdkCore core = (SolSdkCore) this;
            // The event is emitted before the session-end handlers run, so emitEvent reads the
            // sign-in request before clearSession is called.
            emitEvent(core.context.getString(com.frontendmobile.R.string.action_name_logout), null, "{}", new IndexedFunction(13));
            SessionEndHandlers handlers = (SessionEndHandlers) core.sessionHandlerLazy.getValue();
            handlers.primaryHandler.hideCurrent();
            handlers.secondaryHandler.setPromotionDismissed(true);
            handlers.useCaseSessionEnd.clearSession();
        } catch (Exception e) {
            SolLogger.logDebug("Garlador-ISDKActionsHandler", "Failed with\ncause: " + e.getCause() + "\nmessage: " + e.getMessage());
        }
    }
}
