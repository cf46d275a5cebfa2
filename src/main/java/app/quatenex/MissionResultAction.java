/*
 * Function0 that delivers a QuateNexMessage through its owner's presenter, in a way chosen by
 * mode. Every branch returns Unit, and a null presenter makes the call do nothing.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import com.garlador.sdk._public.events.SOLQuateNexResult;

import kotlin.Unit;
import app.callbacks.DispatchCallback;
import app.camera.IndexedFunction;

public final class MissionResultAction implements Function0 {
    public final int mode;
    public final OverlayContext owner;
    public final QuateNexMessage result;

    public MissionResultAction(OverlayContext owner, QuateNexMessage result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and any mode besides 1 pass the result to the callback. Mode 1 dispatches a
        // SOLQuateNexResult instead.
        switch (mode) {
            case 0 -> {
                // The presenter is read at invoke time, not at construction, so a presenter set or
                // cleared later is the one used.
                ResultCallback callback = this.owner.presenter;
                if (callback != null) {
                    callback.onResult(result);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                PromotionSuspendRunner driver = this.owner.presenter;
                if (driver != null) {
                    // Only the message's settings go into the SOLQuateNexResult. DispatchCallback
                    // receives the driver, the number 12 and that result, and runSuspend receives
                    // it along with IndexedFunction(16).
                    SOLQuateNexResult boardResult = new SOLQuateNexResult(result.settings);
                    DispatchCallback callbacks = new DispatchCallback(driver, 12, boardResult);
                    driver.runSuspend(new IndexedFunction(16), callbacks);
                }
                return Unit.INSTANCE;
            }
            default -> {
                ResultCallback callback = this.owner.presenter;
                if (callback != null) {
                    callback.onResult(result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
