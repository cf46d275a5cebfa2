/*
 * Continuation that either calls a ReactHostImpl reload or destroy step, or logs the outcome of a
 * finished reload or destroy task. Mode picks the branch: 0 calls f(reason), 1 calls e(reason), 2
 * handles a finished reload task, and any other value handles a finished destroy task. Reason is
 * the caller's text for why the reload or destroy began. It is passed on to f or e, or added to
 * the error messages sent through h.
 */
package react.host.tasks;

import com.facebook.react.runtime.ReactHostImpl;

import tasks.Task;
import tasks.Continuation;
import text.Strings;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReactHostReloadTask implements Continuation {
    public final int mode;
    public final ReactHostImpl host;
    public final String reason;

    public ReactHostReloadTask(ReactHostImpl reactHostImpl, String str, int mode) {
        this.mode = mode;
        this.host = reactHostImpl;
        this.reason = str;
    }

    @Override // tasks.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                ReactHostImpl reactHostImpl = this.host;
                String str = this.reason;
                AtomicInteger atomicInteger = ReactHostImpl.z;
                return reactHostImpl.f(str);
            case 1:
                ReactHostImpl reactHostImpl2 = this.host;
                String str2 = this.reason;
                AtomicInteger atomicInteger2 = ReactHostImpl.z;
                return reactHostImpl2.e(str2);
            case 2:
                ReactHostImpl reactHostImpl3 = this.host;
                String str3 = this.reason;
                AtomicInteger atomicInteger3 = ReactHostImpl.z;
                // A faulted task must carry an error. If it has none, the null check throws
                // instead of logging a message built from a null throwable. A task that is both
                // faulted and cancelled is logged twice.
                if (task.isFaulted()) {
                    Throwable th = task.getError();
                    if (th == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    String message = th.getMessage();
                    reactHostImpl3.h("getOrCreateReloadTask()", Strings.concat("Error during reload. ReactInstance task faulted. Fault reason: ", message, ". Reload reason: ", str3), task.getError());
                }
                if (task.isCancelled()) {
                    reactHostImpl3.h("getOrCreateReloadTask()", "Error during reload. ReactInstance task cancelled. Reload reason: ".concat(str3), null);
                }
                // x is cleared whether the reload succeeded, faulted or was cancelled. The same
                // task is returned, so later continuations still see its real result.
                reactHostImpl3.p.i("getOrCreateReloadTask()", "Resetting reload task ref");
                reactHostImpl3.x = null;
                return task;
            default:
                ReactHostImpl reactHostImpl4 = this.host;
                String str4 = this.reason;
                AtomicInteger atomicInteger4 = ReactHostImpl.z;
                // Mirrors the reload branch with destroy wording but leaves x untouched and
                // returns null, dropping the task result.
                if (task.isFaulted()) {
                    Throwable th2 = task.getError();
                    if (th2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    String message2 = th2.getMessage();
                    reactHostImpl4.h("getOrCreateDestroyTask()", Strings.concat("React destruction failed. ReactInstance task faulted. Fault reason: ", message2, ". Destroy reason: ", str4), task.getError());
                }
                if (task.isCancelled()) {
                    reactHostImpl4.h("getOrCreateDestroyTask()", "React destruction failed. ReactInstance task cancelled. Destroy reason: ".concat(str4), null);
                }
                return null;
        }
    }

    /**
     * This constructor always sets mode 1, so then() calls e(reason).
     */
    public ReactHostReloadTask(ReactHostImpl reactHostImpl, String str, Exception exc) {
        this.mode = 1;
        this.host = reactHostImpl;
        this.reason = str;
    }
}
