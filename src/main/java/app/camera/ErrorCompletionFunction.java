/*
 * Completion handler that completes a CompletableDeferred whenever it is invoked, whatever
 * Throwable it is given. Mode 1 completes it with null, every other mode completes it with Unit,
 * and every mode returns Unit.
 */
package app.camera;

import kotlin.jvm.functions.Function1;

public final class ErrorCompletionFunction implements Function1 {
    public final int mode; // mode of the error completion function
    public final kotlinx.coroutines.CompletableDeferred job; // job of the error completion function

    // Constructor to set up the error completion function with the mode and job
    public ErrorCompletionFunction(int mode, kotlinx.coroutines.CompletableDeferred job) {
        this.mode = mode;
        this.job = job;
    }

    // Invoke the error completion function
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The argument must be a Throwable or null; otherwise the cast throws ClassCastException
        // before the deferred is touched.
        Throwable e = (Throwable) obj;
        switch (i) {
            case 0: {
                kotlinx.coroutines.CompletableDeferred target = this.job;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // complete() returns false and changes nothing if the deferred is already done, so
                // a repeated invoke is harmless; its result is ignored here.
                target.complete(unit);
                return unit;
            }
            case 1:
                // Mode 1 differs only in the value: code waiting on the deferred receives null
                // instead of Unit.
                this.job.complete(null);
                return kotlin.Unit.INSTANCE;
            case 2: {
                kotlinx.coroutines.CompletableDeferred target = this.job;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                target.complete(unit);
                return unit;
            }
            case 3: {
                kotlinx.coroutines.CompletableDeferred target = this.job;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                target.complete(unit);
                return unit;
            }
            case 4: {
                kotlinx.coroutines.CompletableDeferred target = this.job;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                target.complete(unit);
                return unit;
            }
            // Any mode other than 0-4, including negative ones, lands here and behaves the same as
            // modes 0, 2, 3 and 4.
            default: {
                kotlinx.coroutines.CompletableDeferred target = this.job;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                target.complete(unit);
                return unit;
            }
        }
    }
}
